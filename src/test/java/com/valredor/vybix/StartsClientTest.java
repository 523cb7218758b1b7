/*
 * Boots the game in client mode, builds the entity renderer map once and checks it from three
 * angles. The renderers must give the expected textures, and each registered model layer must keep
 * every box inside its texture. Posed models must carry the expected head, limb and extra-part
 * angles. A separate check makes sure a nearly worn elytra chestplate still lets a jump start
 * gliding, and that a fully worn one does not. The pose and texture helpers read the shared map,
 * so the boot in boot() must run before any test.
 */
package com.valredor.vybix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.valredor.vybix.entity.VybixEntities;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_746;
import net.minecraft.class_897;
import net.minecraft.class_927;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ClientStart;
import standin.Loader;
import standin.MixinAgent;

@SuppressWarnings({"rawtypes", "unchecked"})
class StartsClientTest {
    // Filled once in boot() and read by every test through texture() and pose(), keyed by entity
    // type.
    static Map<class_1299<?>, class_897<?>> renderers;

    @BeforeAll
    static void boot() {
        // Loader.boot runs before buildRenderers, so the renderers are built after the client-mode
        // boot has finished.
        Loader.boot("client");
        renderers = ClientStart.buildRenderers();
    }

    @Test
    void clientStartBuildsTheThreeRenderers() {
        // There are three renderers but only two model layers below: the warden's model is not
        // registered as a layer here, so its boxes are not checked against a texture.
        assertEquals(3, renderers.size());
        assertEquals("vybix:textures/entity/void_stalker.png", texture(VybixEntities.VOID_STALKER));
        assertEquals("vybix:textures/entity/void_guardian.png", texture(VybixEntities.VOID_GUARDIAN_BOSS));
        assertEquals("vybix:textures/entity/ancient_warden.png", texture(VybixEntities.ANCIENT_WARDEN));
        // The key set is copied into a list, so the order stalker then guardian is asserted as
        // well as the contents.
        assertEquals(List.of(layer("void_stalker"), layer("void_guardian_boss")),
                List.copyOf(EntityModelLayerRegistry.layers().keySet()));
        // Any mixin that failed to apply during boot would show up in this list and fail the test.
        assertEquals(List.of(), MixinAgent.FAILURES);
        // Each layer's model data is built fresh and its root part is checked recursively against
        // that layer's own texture width and height.
        for (EntityModelLayerRegistry.TexturedModelDataProvider provider : EntityModelLayerRegistry.layers().values()) {
            class_5607 data = provider.createModelData();
            assertInsideTexture(data.method_32109(), data.textureWidth(), data.textureHeight());
        }
    }

    // A box's UV net spans 2 * (sizeX + sizeZ) by sizeY + sizeZ from its texture offset.
    private static void assertInsideTexture(class_630 part, int width, int height) {
        // For example, a box at offset (0, 0) with sizes 4, 8 and 4 needs 2 * (4 + 4) = 16 columns
        // and 8 + 4 = 12 rows, so it fits a 64 by 32 texture.
        for (float[] box : part.cuboids())
            assertTrue(box[0] + 2 * (box[5] + box[7]) <= width && box[1] + box[6] + box[7] <= height, Arrays.toString(box));
        // Child parts carry their own boxes, so the check recurses through the whole part tree.
        part.children().values().forEach(child -> assertInsideTexture(child, width, height));
    }

    @Test
    void jumpInTheAirStartsGlidingWhileTheChestplateIsUsable() {
        class_1799 chest = new class_1799(Game.item("vybix_elytra_chestplate"));
        // Damage of max - 2 leaves the chestplate one step short of the unusable point, so a jump
        // must still start gliding.
        chest.method_7974(chest.method_7936() - 2);
        assertTrue(jump(chest).method_6128());
        // One more point of damage, max - 1, is the limit: a fresh player jumping with it must not
        // glide.
        chest.method_7974(chest.method_7936() - 1);
        assertFalse(jump(chest).method_6128());
    }

    @Test
    void modelsPoseTheirParts() {
        // The head yaw of 90° becomes π/2 ≈ 1.5707964 rad and the pitch of -45° becomes -π/4 ≈
        // -0.7853982 rad, matching the constants below.
        class_630 stalker = pose(VybixEntities.VOID_STALKER, 31.415926f);
        class_630 head = stalker.method_32086("head");
        assertEquals(1.5707964f, head.field_3675, 1e-5f);
        assertEquals(-0.7853982f, head.field_3654, 1e-5f);
        assertEquals(0.3f, head.field_3656, 1e-5f);
        // With swing 0.7 and follow 0.5, the arms and legs sit at ±0.7 and the shoulders at ±0.35.
        assertPitches(stalker, 0.7f, 0.5f, "shoulder");

        class_630 guardian = pose(VybixEntities.VOID_GUARDIAN_BOSS, 22.439948f);
        assertEquals(1.5707964f, guardian.method_32086("head").field_3675, 1e-5f);
        assertPitches(guardian, 0.6f, 0.6f, "pauldron");
        // The expected breathing factor is recomputed from the same progress value, so both body
        // fields must equal 1 + sin(progress · 0.04) · 0.015.
        float breathe = 1 + (float) Math.sin(22.439948 * 0.04) * 0.015f;
        assertEquals(breathe, guardian.method_32086("body").field_37938, 1e-5f);
        assertEquals(breathe, guardian.method_32086("body").field_37940, 1e-5f);
        // The two crest parts are mirrored: one rotated -0.25, the other +0.25.
        assertEquals(-0.25f, guardian.method_32086("head").method_32086("crest_left").field_3674, 1e-5f);
        assertEquals(0.25f, guardian.method_32086("head").method_32086("crest_right").field_3674, 1e-5f);

        // The warden's head hangs under its body part rather than under the root, so it is reached
        // through "body" first.
        class_630 warden = pose(VybixEntities.ANCIENT_WARDEN, 0f).method_32086("body").method_32086("head");
        assertEquals(1.5707964f, warden.field_3675, 1e-5f);
        assertEquals(-0.7853982f, warden.field_3654, 1e-5f);
    }

    private static String texture(class_1299<?> type) {
        // String.valueOf turns a null texture into the text "null", so the assertion fails with a
        // clear message instead of throwing.
        return String.valueOf(((class_897) renderers.get(type)).method_3931(null));
    }

    private static class_5601 layer(String name) {
        return new class_5601(class_2960.method_60655("vybix", name), "main");
    }

    private static class_746 jump(class_1799 chest) {
        // A new world and a new player are built on each call, so gliding from the first jump
        // cannot carry into the second.
        class_746 player = new class_746(new class_1937(true, class_3218.OVERWORLD), new GameProfile(UUID.randomUUID(), "C"));
        player.method_5673(class_1304.field_6174, chest);
        player.method_23668();
        return player;
    }

    // Limb phase 0 at distance 0.5, head at 90° yaw / -45° pitch; the root part as drawn.
    private static class_630 pose(class_1299<?> type, float progress) {
        class_583 model = ((class_927) renderers.get(type)).model();
        model.method_2819(null, 0f, 0.5f, progress, 90f, -45f);
        class_4588 drawn = new class_4588();
        // The model is drawn into a new recorder, so parts().get(0) is the root drawn by this call
        // alone.
        model.method_2828(null, drawn, 0, 0, 0);
        return drawn.parts().get(0);
    }

    // Arms and legs swing in opposite pairs: the right arm and left leg take +swing, and the other
    // two take -swing. The pad parts take swing scaled by follow, with the same left/right signs
    // as the arms.
    private static void assertPitches(class_630 root, float swing, float follow, String pad) {
        assertEquals(swing, root.method_32086("right_arm").field_3654, 1e-5f);
        assertEquals(-swing, root.method_32086("left_arm").field_3654, 1e-5f);
        assertEquals(-swing, root.method_32086("right_leg").field_3654, 1e-5f);
        assertEquals(swing, root.method_32086("left_leg").field_3654, 1e-5f);
        assertEquals(swing * follow, root.method_32086("right_" + pad).field_3654, 1e-5f);
        assertEquals(-swing * follow, root.method_32086("left_" + pad).field_3654, 1e-5f);
    }
}
