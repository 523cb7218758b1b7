/*
 * Builds and animates a humanoid guardian mesh on a 128x64 texture. createBodyLayer describes a
 * tree of named parts, and the constructor pulls those same names back out of the baked root.
 * method_2819 writes pose values into the held parts, and method_2828 draws the whole tree from
 * root, so a pose shows only if method_2819 ran before the draw. The crests hang under the head
 * and the fists under the arms, so they move with their parents; every other part hangs straight
 * off root.
 */
package com.valredor.vybix.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1308;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class VoidGuardianModel<T extends class_1308> extends class_583<T> {

    /**
     * Kept so method_2828 can draw everything through one call; the other fields point at parts
     * inside this tree.
     */
    private final class_630 root;
    private final class_630 head;
    private final class_630 crestLeft;
    private final class_630 crestRight;
    private final class_630 body;
    private final class_630 rightPauldron;
    private final class_630 leftPauldron;
    private final class_630 rightArm;
    private final class_630 leftArm;
    private final class_630 rightFist;
    private final class_630 leftFist;
    private final class_630 rightLeg;
    private final class_630 leftLeg;

    /**
     * Each name must match one given in createBodyLayer. Children are looked up on their parent,
     * so the crest names are searched under head and the fist names under the arms, not under
     * root.
     */
    public VoidGuardianModel(class_630 root) {
        this.root = root;
        this.head         = root.method_32086("head");
        this.crestLeft    = head.method_32086("crest_left");
        this.crestRight   = head.method_32086("crest_right");
        this.body         = root.method_32086("body");
        this.rightPauldron = root.method_32086("right_pauldron");
        this.leftPauldron  = root.method_32086("left_pauldron");
        this.rightArm     = root.method_32086("right_arm");
        this.leftArm      = root.method_32086("left_arm");
        this.rightFist    = rightArm.method_32086("right_fist");
        this.leftFist     = leftArm.method_32086("left_fist");
        this.rightLeg     = root.method_32086("right_leg");
        this.leftLeg      = root.method_32086("left_leg");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // Head — 12x12x12, at top of body
        class_5610 head = root.method_32117("head",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-6, -12, -6, 12, 12, 12),
                class_5603.method_32090(0, -2, 0));

        // Crest fins on head
        head.method_32117("crest_left",
                class_5606.method_32108()
                        .method_32101(48, 0)
                        .method_32097(-1, -8, -1, 2, 8, 2),
                class_5603.method_32091(-3, -12, 0, 0, 0, -0.3f));

        // The crests mirror each other, with pivots at x -3 and 3 on top of the 12-tall head cube
        // (y -12 from the head pivot) and rolls of -0.3 and 0.3. These rolls equal the base values
        // method_2819 adds its drift to, so the drift swings around the built pose.
        head.method_32117("crest_right",
                class_5606.method_32108()
                        .method_32101(56, 0)
                        .method_32097(-1, -8, -1, 2, 8, 2),
                class_5603.method_32091(3, -12, 0, 0, 0, 0.3f));

        // Body — wide torso
        root.method_32117("body",
                class_5606.method_32108()
                        .method_32101(0, 24)
                        .method_32097(-7, 0, -4, 14, 18, 8),
                class_5603.method_32090(0, -2, 0));

        // Shoulder pauldrons — wide angular armour plates
        root.method_32117("right_pauldron",
                class_5606.method_32108()
                        .method_32101(64, 24)
                        .method_32097(-4, -2, -4, 8, 4, 8),
                class_5603.method_32090(-9, 0, 0));

        // The left plate starts at UV row 36, 12 below the right plate's 24. An 8x4x8 box takes 12
        // rows (8 deep plus 4 tall), so each plate gets its own texture region.
        root.method_32117("left_pauldron",
                class_5606.method_32108()
                        .method_32101(64, 36)
                        .method_32097(-4, -2, -4, 8, 4, 8),
                class_5603.method_32090(9, 0, 0));

        // Right arm — long, ending in heavy fist
        class_5610 rightArm = root.method_32117("right_arm",
                class_5606.method_32108()
                        .method_32101(48, 12)
                        .method_32097(-3, -2, -3, 6, 20, 6),
                class_5603.method_32090(-10, 0, 0));

        // The fist pivot sits at y 18 in the arm's space. The arm cube starts at y -2 and is 20
        // tall, so it ends at 18, and the fist's 8-tall cube, starting at 0, hangs right below it
        // and turns with the arm.
        rightArm.method_32117("right_fist",
                class_5606.method_32108()
                        .method_32101(80, 0)
                        .method_32097(-4, 0, -4, 8, 8, 8),
                class_5603.method_32090(0, 18, 0));

        // Left arm
        class_5610 leftArm = root.method_32117("left_arm",
                class_5606.method_32108()
                        .method_32101(48, 38)
                        .method_32097(-3, -2, -3, 6, 20, 6),
                class_5603.method_32090(10, 0, 0));

        // An 8x8x8 box spans 16 texture rows, so UV 80,16 starts just under the right fist's
        // region at 80,0.
        leftArm.method_32117("left_fist",
                class_5606.method_32108()
                        .method_32101(80, 16)
                        .method_32097(-4, 0, -4, 8, 8, 8),
                class_5603.method_32090(0, 18, 0));

        // Legs — both use the one 28x23 UV region left free in the 128x64 texture, at 96, 32
        root.method_32117("right_leg",
                class_5606.method_32108()
                        .method_32101(96, 32)
                        .method_32097(-3.5f, 0, -3.5f, 7, 16, 7),
                class_5603.method_32090(-4, 16, 0));

        // Legs pivot at y 16, where the body ends: the body pivot at y -2 plus its 18-tall cube
        // from 0 reaches 16.
        root.method_32117("left_leg",
                class_5606.method_32108()
                        .method_32101(96, 32)
                        .method_32097(-3.5f, 0, -3.5f, 7, 16, 7),
                class_5603.method_32090(4, 16, 0));

        // 128, 64 is the texture size used to place the pixel UV offsets above, so it has to match
        // the image the renderer binds.
        return class_5607.method_32110(mesh, 128, 64);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance,
                            float animationProgress, float headYaw, float headPitch) {
        // Degrees to radians: 0.017453292 is π/180, so a headYaw of 90 gives 1.5707963.
        head.field_3675  = headYaw   * 0.017453292f;
        head.field_3654 = headPitch * 0.017453292f;

        // Each arm moves opposite its own-side leg and opposite the other arm. Because swing is
        // scaled by limbDistance, a limbDistance of 0 leaves all four limbs at 0 whatever
        // limbAngle is.
        float swing = class_3532.method_15362(limbAngle * 0.6662f) * 1.2f * limbDistance;
        rightArm.field_3654  =  swing;
        leftArm.field_3654   =  -swing;
        rightLeg.field_3654  =  -swing;
        leftLeg.field_3654   =   swing;

        // Pauldrons slightly follow arm movement
        rightPauldron.field_3654 = rightArm.field_3654 * 0.6f;
        // This must stay after the arm assignments, since each pauldron reads the angle its arm
        // got this frame; moved above them, it would copy the previous frame's angle. An arm at
        // 0.5 gives its pauldron 0.3.
        leftPauldron.field_3654  =  leftArm.field_3654 * 0.6f;

        // Subtle breathing
        float breathe = class_3532.method_15374(animationProgress * 0.04f) * 0.015f;
        // breathe is added to 1.0, so both body fields are exactly 1.0 when breathe is 0, and
        // 0.015 scales how far they move from that.
        body.field_37938 = 1.0f + breathe;
        body.field_37940  = 1.0f + breathe;

        // Crest drift
        crestLeft.field_3674  = -0.3f + class_3532.method_15374(animationProgress * 0.07f) * 0.05f;
        // Both crests start from the roll built in createBodyLayer and add a 0.05-scaled drift.
        // The right one adds 3.1415927 (π) to the argument, so it is fed a shifted phase of the
        // same wave and does not move in step with the left.
        crestRight.field_3674 =  0.3f + class_3532.method_15374(animationProgress * 0.07f + 3.1415927f) * 0.05f;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // Drawing root draws its children with it, so the poses written into head, arms, fists and
        // the other parts all show without separate calls.
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
