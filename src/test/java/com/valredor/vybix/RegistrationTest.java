/*
 * Checks what the mod registers, comparing each registry against a compact table kept as a string.
 * The tables cover block settings and block items, stack sizes and item classes, rune ids, the
 * shared armour material and durabilities, creative tab order, and entity attributes, goals and
 * sounds. They also cover end-biome ore placement and its worldgen JSON, the recipes known on
 * joining, and armour modifiers. Expected and actual values are joined into one string per check,
 * so a failure shows every difference at once. Each test first obtains the server, which has the
 * mod loaded before any registry is read.
 */
package com.valredor.vybix;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valredor.vybix.item.WardenSwordItem;
import com.valredor.vybix.item.WitherBowItem;
import com.valredor.vybix.item.rune.RuneItem;
import com.valredor.vybix.item.sceptre.SceptreItem;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    // name hardness resistance luminance requires-tool
    static final String BLOCKS = "vybix_ore 3 1200 0 t,void_stone 1.5 6 0 t,void_grass 0.6 0.6 0 f,"
            + "void_log 2 2 0 f,void_leaves 0.2 0.2 0 f,void_crystal 1.5 1.5 8 f,crystal_block 2 2 6 t,"
            + "ashen_stone 1.5 6 0 t,dark_stone 2 6 0 t,void_glowshroom_stem 0.2 0.2 0 f,"
            + "void_glowshroom_cap 0.2 0.2 12 f";
    /**
     * This order is also the expected order of the first entries in the ingredients tab, and each
     * name must equal its rune item's own id.
     */
    static final String RUNES = "rune_berserk rune_echo_strident rune_onde_de_choc rune_frequence_fatale rune_harmonie "
            + "rune_larsen rune_infrason rune_saut_dimensionnel rune_instabilite rune_chance_pure rune_poids_plume "
            + "rune_drain_de_vie rune_essaim rune_double rune_renaissance rune_rayon_gamma rune_invocation_avatar rune_infini";
    /**
     * The order is helmet, chestplate, leggings, boots, and the durability string 550 800 750 650
     * follows it.
     */
    static final String ARMOUR = "vybix_helmet vybix_elytra_chestplate vybix_leggings vybix_boots";

    @Test
    void blocksItemsAndArmourAreRegistered() {
        Game.server();
        for (String line : BLOCKS.split(",")) {
            // The fields are name, hardness, resistance, luminance and t/f for requires-tool; e.g.
            // "void_crystal 1.5 1.5 8 f" expects luminance 8 and no tool.
            String[] f = line.split(" ");
            class_2248 block = class_7923.field_41175.method_10223(id(f[0]));
            assertEquals(Float.parseFloat(f[1]), block.method_36555(), line);
            assertEquals(Float.parseFloat(f[2]), block.method_9520(), line);
            assertEquals(Integer.parseInt(f[3]), block.method_9564().method_26213(), line);
            assertEquals(f[4].equals("t"), block.settings().requiresTool, line);
            // The item registered under the block's name must be a block item wrapping that same
            // block instance.
            assertSame(block, ((class_1747) Game.item(f[0])).method_7711(), line);
        }
        // Each "name=n" pair is rebuilt from the item's max stack size, so the assertion message
        // names the item that differs.
        for (String raw : ("raw_vybix=64 vybix_ingot=64 warden_heart=16 star_rift=16 dark_scale=16 "
                + "vybix_reinforced_scale=64 scale_fragment=64").split(" ")) {
            String name = raw.split("=")[0];
            assertEquals(raw, name + "=" + Game.item(name).method_7882());
        }
        assertInstanceOf(WardenSwordItem.class, Game.item("warden_sword"));
        assertInstanceOf(WitherBowItem.class, Game.item("wither_bow"));
        assertInstanceOf(SceptreItem.class, Game.item("vybix_sceptre"));
        for (String rune : RUNES.split(" ")) assertEquals(rune, ((RuneItem) Game.item(rune)).getRuneId());
        // All four pieces must reference the one material registered as vybix, and their
        // durabilities are joined with a trailing space.
        class_1741 material = class_7923.field_48976.method_10223(id("vybix"));
        String durability = "";
        for (String piece : ARMOUR.split(" ")) {
            assertSame(material, ((class_1738) Game.item(piece)).method_7686().comp_349(), piece);
            durability += Game.item(piece).method_7841() + " ";
        }
        assertEquals("550 800 750 650 ", durability);
    }

    @Test
    void creativeTabsListTheirItemsInOrder() {
        Game.server();
        // The first tab must list the block names in table order, the second the runes followed by
        // the materials, and the third the sceptre, bow, sword and armour.
        String blocks = Arrays.stream(BLOCKS.split(",")).map(l -> l.split(" ")[0]).collect(Collectors.joining(" "));
        assertEquals(blocks, tab(class_7706.field_40743));
        assertEquals(RUNES + " star_rift raw_vybix vybix_ingot warden_heart dark_scale vybix_reinforced_scale scale_fragment",
                tab(class_7706.field_41062));
        assertEquals("vybix_sceptre wither_bow warden_sword " + ARMOUR, tab(class_7706.field_40202));
    }

    @Test
    void entityTypesSpawnWithAttributesGoalsAndSounds() throws Exception {
        Game.server();
        // Goals print as "priority SimpleName"; the boss expects this list without its trailing
        // comma, and so without the priority-7 goal, and the ancient warden expects no goals at
        // all.
        String goals = "1 class_1347,2 class_1366,5 class_1394,6 class_1361,";
        String targets = "1 class_1399,2 class_1400";
        // Attribute values follow the six attributes read in assertMob with a trailing .0 removed,
        // so 30.0 prints as 30.
        assertMob("void_stalker", "30 0.38 14 40 0.3 0", goals + "7 class_1376", targets, "14696 14797 14608");
        assertMob("void_guardian_boss", "200 0.28 24 64 1 8", goals.substring(0, goals.length() - 1), targets,
                "38062 38069 38065");
        assertMob("ancient_warden", "500 0.6 60 48 1 10", "", "", "38062 38069 38065");
    }

    @Test
    void oreIsAddedToTheFourEndBiomesAndPlacedInEndStone() throws Exception {
        Game.server();
        class_5321<class_6796> placed = class_5321.method_29179(class_7924.field_41245, id("vybix_ore_placed"));
        var step = class_2893.class_2895.field_13176;
        // Each of these four biomes gets exactly the placed ore feature at this generation step,
        // while THE_END gets none.
        for (var biome : List.of(class_1972.field_9447, class_1972.field_9442, class_1972.field_9465, class_1972.field_9457))
            assertEquals(List.of(placed), BiomeModifications.featuresFor(biome, step), biome.toString());
        assertEquals(List.of(), BiomeModifications.featuresFor(class_1972.THE_END, step));
        // The placed feature points at the configured feature, which uses the ore type to replace
        // end stone with vybix_ore.
        assertEquals("vybix:vybix_ore", json("placed_feature/vybix_ore_placed").get("feature").getAsString());
        JsonObject ore = json("configured_feature/vybix_ore");
        assertEquals("minecraft:ore", ore.get("type").getAsString());
        JsonObject target = ore.getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject();
        assertEquals("minecraft:end_stone", target.getAsJsonObject("target").get("block").getAsString());
        assertEquals("vybix:vybix_ore", target.getAsJsonObject("state").get("Name").getAsString());
    }

    @Test
    void joiningPlayerGetsEveryVybixRecipe() throws Exception {
        class_3222 player = Game.freshPlayer();
        // Each JSON file under data/vybix/recipe becomes a vybix id named after the file, and the
        // newly joined player must already know all of them.
        Path dir = Path.of(getClass().getClassLoader().getResource("data/vybix/recipe").toURI());
        List<class_2960> files;
        try (Stream<Path> list = Files.list(dir)) {
            files = list.map(p -> id(p.getFileName().toString().replace(".json", ""))).toList();
        }
        assertTrue(player.recipes.containsAll(files), player.recipes.toString());
    }

    @Test
    void armourPiecesGiveMaterialAndOwnModifiers() {
        Game.server();
        // All pieces share the material's toughness and knockback resistance, and only leggings
        // and boots carry a vybix modifier of their own.
        String material = "armor_toughness 5.0,knockback_resistance 0.3";
        assertEquals("armor 5.0," + material, modifiers("vybix_helmet"));
        assertEquals("armor 10.0," + material, modifiers("vybix_elytra_chestplate"));
        assertEquals("armor 8.0," + material + ",movement_speed 1.0 field_6331 field_49221", modifiers("vybix_leggings"));
        assertEquals("armor 5.0," + material + ",step_height 1.4 field_6328 field_49220", modifiers("vybix_boots"));
    }

    private static class_2960 id(String name) { return class_2960.method_60655("vybix", name); }

    private static String tab(class_5321<class_1761> key) {
        return ItemGroupEvents.build(key).stream()
                .map(s -> class_7923.field_41178.method_10221(s.method_7909()).method_12832()).collect(Collectors.joining(" "));
    }

    private static void assertMob(String name, String attributes, String goals, String targets, String sounds) throws Exception {
        // The mob is created for the world but not added to it, which is enough to read its
        // attributes and goals.
        class_1308 mob = (class_1308) class_7923.field_41177.method_10223(id(name)).method_5883(Game.world());
        String values = Stream.of(class_5134.field_23716, class_5134.field_23719, class_5134.field_23721,
                        class_5134.field_23717, class_5134.field_23718, class_5134.field_23724)
                .map(a -> String.valueOf(mob.method_5996(a).method_6194()).replaceAll("\\.0$", ""))
                .collect(Collectors.joining(" "));
        assertEquals(attributes, values, name);
        assertEquals(goals, goals(mob.field_6201), name);
        assertEquals(targets, goals(mob.field_6185), name);
        String heard = "";
        Class<?> type = mob.getClass();
        // getDeclaredMethod finds only methods declared on the mob's own class, so each mob class
        // must override all three sound methods itself.
        for (Method sound : List.of(type.getDeclaredMethod("method_5994"),
                type.getDeclaredMethod("method_6011", class_1282.class), type.getDeclaredMethod("method_6002"))) {
            // Access is forced so that non-public overrides can be invoked, and a null fills each
            // parameter, including the damage source of the second method.
            sound.setAccessible(true);
            Object[] args = new Object[sound.getParameterCount()];
            // Each sound id path loses its "field_" prefix and gains a trailing space, which is
            // why the expected string has one space appended.
            heard += ((class_3414) sound.invoke(mob, args)).id().method_12832().replace("field_", "") + " ";
        }
        assertEquals(sounds + " ", heard, name);
    }

    private static String goals(class_1355 selector) {
        return selector.goals().stream().map(e -> e.priority() + " " + e.goal().getClass().getSimpleName())
                .collect(Collectors.joining(","));
    }

    private static JsonObject json(String path) throws Exception {
        try (var in = RegistrationTest.class.getClassLoader().getResourceAsStream("data/vybix/worldgen/" + path + ".json")) {
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }

    private static String modifiers(String piece) {
        // Each entry prints the attribute name and its value as a float; only modifiers whose id
        // namespace is vybix add their operation and the entry's last field.
        return Game.item(piece).method_7844().comp_2393().stream().map(e -> e.comp_2395().comp_349().name() + " "
                + (float) e.comp_2396().value() + (e.comp_2396().id().method_12836().equals("vybix")
                ? " " + e.comp_2396().operation() + " " + e.comp_2397() : "")).collect(Collectors.joining(","));
    }
}
