/*
 * Registers the mod's blocks, raw items, block items, weapons, runes and armor, then starts the
 * other subsystems and fills three creative tab groups. Every block and item is a static final
 * field created through registerBlock or registerItem, so all registry entries exist once the
 * class is initialized, which is before Fabric calls onInitialize. Block item fields read the
 * block fields declared above them, so their textual order matters. onInitialize then calls the
 * entity, event, command and world generation register methods in a fixed order and ends by
 * hooking the creative tab callbacks.
 */
package com.valredor.vybix;

import com.valredor.vybix.command.VybixCommands;
import com.valredor.vybix.entity.VybixEntities;
import com.valredor.vybix.event.AncientWardenEvent;
import com.valredor.vybix.event.VybixEvents;
import com.valredor.vybix.item.VybixArmorMaterial;
import com.valredor.vybix.item.VybixBootsItem;
import com.valredor.vybix.item.VybixElytraChestplateItem;
import com.valredor.vybix.item.VybixHelmetItem;
import com.valredor.vybix.item.VybixLeggingsItem;
import com.valredor.vybix.item.WardenSwordItem;
import com.valredor.vybix.item.WitherBowItem;
import com.valredor.vybix.item.rune.RuneBerserk;
import com.valredor.vybix.item.rune.RuneChancePure;
import com.valredor.vybix.item.rune.RuneDouble;
import com.valredor.vybix.item.rune.RuneDrainDeVie;
import com.valredor.vybix.item.rune.RuneEchoStrident;
import com.valredor.vybix.item.rune.RuneEssaim;
import com.valredor.vybix.item.rune.RuneFrequenceFatale;
import com.valredor.vybix.item.rune.RuneHarmonie;
import com.valredor.vybix.item.rune.RuneInfini;
import com.valredor.vybix.item.rune.RuneInfrason;
import com.valredor.vybix.item.rune.RuneInstabilite;
import com.valredor.vybix.item.rune.RuneInvocationAvatar;
import com.valredor.vybix.item.rune.RuneLarsen;
import com.valredor.vybix.item.rune.RuneOndeDeChoc;
import com.valredor.vybix.item.rune.RunePoidsPLume;
import com.valredor.vybix.item.rune.RuneRayonGamma;
import com.valredor.vybix.item.rune.RuneRenaissance;
import com.valredor.vybix.item.rune.RuneSautDimensionnel;
import com.valredor.vybix.item.sceptre.SceptreItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_2465;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VybixMod implements ModInitializer {

    /**
     * Namespace for every identifier built in registerBlock and registerItem, and for the placed
     * feature key in VybixWorldGen.
     */
    public static final String MOD_ID = "vybix";
    /**
     * One shared logger named after the mod id; other classes can reach it through this public
     * field.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // ══════════════════════════════════════════════════════════════
    // BLOCKS
    // ══════════════════════════════════════════════════════════════
    public static final class_2248 VYBIX_ORE = registerBlock("vybix_ore",
        new class_2248(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16014)
            .method_29292()
            .method_9629(3.0f, 1200.0f)
            .method_9626(class_2498.field_22145)));
    /**
     * Same property chain as VYBIX_ORE, but method_9629 gets 1.5f and 6.0f instead of 3.0f and
     * 1200.0f, and a different class_2498 constant is used.
     */
    public static final class_2248 VOID_STONE = registerBlock("void_stone",
        new class_2248(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16014)
            .method_29292()
            .method_9629(1.5f, 6.0f)
            .method_9626(class_2498.field_11544)));
    /**
     * Uses the one-argument method_9632 instead of method_9629 and skips the method_29292 call
     * that the stone-like blocks make.
     */
    public static final class_2248 VOID_GRASS = registerBlock("void_grass",
        new class_2248(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16026)
            .method_9632(0.6f)
            .method_9626(class_2498.field_11535)));
    /**
     * The only block built as class_2465 rather than plain class_2248; the glowshroom stem below
     * shares its class_3620 and class_2498 constants but stays a plain class_2248.
     */
    public static final class_2248 VOID_LOG = registerBlock("void_log",
        new class_2465(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15984)
            .method_9632(2.0f)
            .method_9626(class_2498.field_11547)));
    /**
     * Built as class_2397 and, besides method_9632(0.2f), adds method_22488 and method_45477;
     * method_22488 appears again only on VOID_CRYSTAL.
     */
    public static final class_2248 VOID_LEAVES = registerBlock("void_leaves",
        new class_2397(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16026)
            .method_9632(0.2f)
            .method_22488()
            .method_45477()
            .method_9626(class_2498.field_11535)));
    /**
     * The lambda given to method_9631 ignores its argument and always returns 8, so every state of
     * this block gets the same value; CRYSTAL_BLOCK uses 6 and VOID_GLOWSHROOM_CAP uses 12 in the
     * same way.
     */
    public static final class_2248 VOID_CRYSTAL = registerBlock("void_crystal",
        new class_2248(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16030)
            .method_9632(1.5f)
            .method_22488()
            .method_9631(value -> 8)
            .method_9626(class_2498.field_27198)));
    /**
     * Compared with VOID_CRYSTAL this chain adds method_29292, drops method_22488, and uses 2.0f
     * and a constant 6.
     */
    public static final class_2248 CRYSTAL_BLOCK = registerBlock("crystal_block",
        new class_2248(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16030)
            .method_29292()
            .method_9632(2.0f)
            .method_9631(value -> 6)
            .method_9626(class_2498.field_27198)));
    /**
     * Identical to VOID_STONE except for the class_3620 constant passed to method_31710.
     */
    public static final class_2248 ASHEN_STONE = registerBlock("ashen_stone",
        new class_2248(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15978)
            .method_29292()
            .method_9629(1.5f, 6.0f)
            .method_9626(class_2498.field_11544)));
    /**
     * Same class_2498 constant as VOID_STONE, with method_9629 given 2.0f instead of 1.5f as its
     * first argument.
     */
    public static final class_2248 DARK_STONE = registerBlock("dark_stone",
        new class_2248(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16009)
            .method_29292()
            .method_9629(2.0f, 6.0f)
            .method_9626(class_2498.field_11544)));
    /**
     * Plain class_2248 with method_9632(0.2f); unlike VOID_LOG it is not a class_2465.
     */
    public static final class_2248 VOID_GLOWSHROOM_STEM = registerBlock("void_glowshroom_stem",
        new class_2248(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15984)
            .method_9632(0.2f)
            .method_9626(class_2498.field_11547)));
    /**
     * Shares the stem's class_2498 constant and 0.2f value but adds the constant 12 through
     * method_9631.
     */
    public static final class_2248 VOID_GLOWSHROOM_CAP = registerBlock("void_glowshroom_cap",
        new class_2248(class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16026)
            .method_9632(0.2f)
            .method_9631(value -> 12)
            .method_9626(class_2498.field_11547)));

    // ══════════════════════════════════════════════════════════════
    // ITEMS BRUTS
    // ══════════════════════════════════════════════════════════════
    public static final class_1792 RAW_VYBIX         = registerItem("raw_vybix",
        new class_1792(new class_1792.class_1793()));
    public static final class_1792 VYBIX_INGOT       = registerItem("vybix_ingot",
        new class_1792(new class_1792.class_1793()));
    /**
     * Only WARDEN_HEART, STAR_RIFT and DARK_SCALE call method_7889(16) on their settings; the
     * other raw items keep default settings.
     */
    public static final class_1792 WARDEN_HEART      = registerItem("warden_heart",
        new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 STAR_RIFT         = registerItem("star_rift",
        new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 DARK_SCALE        = registerItem("dark_scale",
        new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 VYBIX_REINFORCED_SCALE = registerItem("vybix_reinforced_scale",
        new class_1792(new class_1792.class_1793()));
    public static final class_1792 SCALE_FRAGMENT    = registerItem("scale_fragment",
        new class_1792(new class_1792.class_1793()));

    // ══════════════════════════════════════════════════════════════
    // BLOCK ITEMS
    // ══════════════════════════════════════════════════════════════
    public static final class_1792 VYBIX_ORE_ITEM  = registerItem("vybix_ore",
        new class_1747(VYBIX_ORE, new class_1792.class_1793()));
    /**
     * Each block item reuses its block's name, which works because blocks go to field_41175 and
     * items to field_41178. These fields must stay below the block fields, since Java initializes
     * statics in textual order and a forward reference here would not compile.
     */
    public static final class_1792 VOID_STONE_ITEM = registerItem("void_stone",
        new class_1747(VOID_STONE, new class_1792.class_1793()));
    public static final class_1792 VOID_GRASS_ITEM = registerItem("void_grass",
        new class_1747(VOID_GRASS, new class_1792.class_1793()));
    public static final class_1792 VOID_LOG_ITEM   = registerItem("void_log",
        new class_1747(VOID_LOG, new class_1792.class_1793()));
    public static final class_1792 VOID_LEAVES_ITEM = registerItem("void_leaves",
        new class_1747(VOID_LEAVES, new class_1792.class_1793()));
    public static final class_1792 VOID_CRYSTAL_ITEM = registerItem("void_crystal",
        new class_1747(VOID_CRYSTAL, new class_1792.class_1793()));
    public static final class_1792 CRYSTAL_BLOCK_ITEM = registerItem("crystal_block",
        new class_1747(CRYSTAL_BLOCK, new class_1792.class_1793()));
    public static final class_1792 ASHEN_STONE_ITEM = registerItem("ashen_stone",
        new class_1747(ASHEN_STONE, new class_1792.class_1793()));
    public static final class_1792 DARK_STONE_ITEM = registerItem("dark_stone",
        new class_1747(DARK_STONE, new class_1792.class_1793()));
    public static final class_1792 VOID_GLOWSHROOM_STEM_ITEM = registerItem("void_glowshroom_stem",
        new class_1747(VOID_GLOWSHROOM_STEM, new class_1792.class_1793()));
    public static final class_1792 VOID_GLOWSHROOM_CAP_ITEM = registerItem("void_glowshroom_cap",
        new class_1747(VOID_GLOWSHROOM_CAP, new class_1792.class_1793()));

    // ══════════════════════════════════════════════════════════════
    // ARMES
    // ══════════════════════════════════════════════════════════════
    public static final WardenSwordItem  WARDEN_SWORD  = registerItem("warden_sword",  new WardenSwordItem());
    /**
     * Weapons take no constructor arguments; because registerItem is generic, the field keeps the
     * subclass type without a cast.
     */
    public static final WitherBowItem    WITHER_BOW    = registerItem("wither_bow",    new WitherBowItem());
    public static final SceptreItem      VYBIX_SCEPTRE = registerItem("vybix_sceptre", new SceptreItem());

    // ══════════════════════════════════════════════════════════════
    // TOME DES ÉCHOS - 18 RUNES
    // ══════════════════════════════════════════════════════════════
    public static final RuneBerserk        RUNE_BERSERK         = registerItem("rune_berserk",          new RuneBerserk());
    /**
     * Every rune is built with a no-argument constructor and registered under a lowercase path, as
     * identifier paths require, even where the class name mixes case, as in RunePoidsPLume.
     */
    public static final RuneEchoStrident   RUNE_ECHO_STRIDENT   = registerItem("rune_echo_strident",    new RuneEchoStrident());
    public static final RuneOndeDeChoc     RUNE_ONDE_DE_CHOC    = registerItem("rune_onde_de_choc",     new RuneOndeDeChoc());
    public static final RuneFrequenceFatale RUNE_FREQUENCE_FATALE = registerItem("rune_frequence_fatale", new RuneFrequenceFatale());
    public static final RuneHarmonie       RUNE_HARMONIE        = registerItem("rune_harmonie",         new RuneHarmonie());
    public static final RuneLarsen         RUNE_LARSEN          = registerItem("rune_larsen",           new RuneLarsen());
    public static final RuneInfrason       RUNE_INFRASON        = registerItem("rune_infrason",         new RuneInfrason());
    public static final RuneSautDimensionnel RUNE_SAUT_DIMENSIONNEL = registerItem("rune_saut_dimensionnel", new RuneSautDimensionnel());
    public static final RuneInstabilite    RUNE_INSTABILITE     = registerItem("rune_instabilite",      new RuneInstabilite());
    public static final RuneChancePure     RUNE_CHANCE_PURE     = registerItem("rune_chance_pure",      new RuneChancePure());
    public static final RunePoidsPLume     RUNE_POIDS_PLUME     = registerItem("rune_poids_plume",      new RunePoidsPLume());
    public static final RuneDrainDeVie     RUNE_DRAIN_DE_VIE    = registerItem("rune_drain_de_vie",     new RuneDrainDeVie());
    public static final RuneEssaim         RUNE_ESSAIM          = registerItem("rune_essaim",           new RuneEssaim());
    public static final RuneDouble         RUNE_DOUBLE          = registerItem("rune_double",           new RuneDouble());
    public static final RuneRenaissance    RUNE_RENAISSANCE     = registerItem("rune_renaissance",      new RuneRenaissance());
    public static final RuneRayonGamma     RUNE_RAYON_GAMMA     = registerItem("rune_rayon_gamma",      new RuneRayonGamma());
    public static final RuneInvocationAvatar RUNE_INVOCATION_AVATAR = registerItem("rune_invocation_avatar", new RuneInvocationAvatar());
    public static final RuneInfini         RUNE_INFINI          = registerItem("rune_infini",           new RuneInfini());

    // ══════════════════════════════════════════════════════════════
    // ARMURE
    // ══════════════════════════════════════════════════════════════
    public static final VybixHelmetItem VYBIX_HELMET = registerItem("vybix_helmet",
        new VybixHelmetItem(VybixArmorMaterial.VYBIX,
            new class_1792.class_1793().method_7895(VybixArmorMaterial.durabilityFor(class_1738.class_8051.field_41934))));

    /**
     * All four armor pieces share the VybixArmorMaterial.VYBIX material; each gets its durability
     * from durabilityFor with a different class_1738.class_8051 constant, passed to method_7895 on
     * its settings.
     */
    public static final VybixElytraChestplateItem VYBIX_ELYTRA_CHESTPLATE = registerItem("vybix_elytra_chestplate",
        new VybixElytraChestplateItem(VybixArmorMaterial.VYBIX,
            new class_1792.class_1793().method_7895(VybixArmorMaterial.durabilityFor(class_1738.class_8051.field_41935))));

    /**
     * Same pattern as the helmet and chestplate, with the field_41936 slot constant.
     */
    public static final VybixLeggingsItem VYBIX_LEGGINGS = registerItem("vybix_leggings",
        new VybixLeggingsItem(VybixArmorMaterial.VYBIX,
            new class_1792.class_1793().method_7895(VybixArmorMaterial.durabilityFor(class_1738.class_8051.field_41936))));

    /**
     * Same pattern again, with the field_41937 slot constant.
     */
    public static final VybixBootsItem VYBIX_BOOTS = registerItem("vybix_boots",
        new VybixBootsItem(VybixArmorMaterial.VYBIX,
            new class_1792.class_1793().method_7895(VybixArmorMaterial.durabilityFor(class_1738.class_8051.field_41937))));

    // ══════════════════════════════════════════════════════════════
    // INITIALISATION
    // ══════════════════════════════════════════════════════════════

    @Override
    public void onInitialize() {
        // By the time this runs, every static block and item field above has already been
        // registered during class initialization.
        LOGGER.info("Vybix mod initializing...");
        // Subsystems start in a fixed order: entities, general events, the ancient warden event,
        // commands, world generation, and finally the creative tabs.
        VybixEntities.register();
        VybixEvents.register();
        AncientWardenEvent.register();
        VybixCommands.register();
        // Adds the ore placement to biomes only by key; see VybixWorldGen.
        VybixWorldGen.register();
        // Only registers callbacks here; the lambdas run later, whenever Fabric builds each tab
        // group's entries.
        registerCreativeTabs();
    }

    /**
     * Three callbacks each pass items to one tab group's entries through method_45421; within each
     * group, the order of the calls is the order the items are passed in.
     */
    private static void registerCreativeTabs() {
        // The first group receives all eleven block items, in the same order as the block
        // declarations.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(content -> {
            content.method_45421(VYBIX_ORE_ITEM);
            content.method_45421(VOID_STONE_ITEM);
            content.method_45421(VOID_GRASS_ITEM);
            content.method_45421(VOID_LOG_ITEM);
            content.method_45421(VOID_LEAVES_ITEM);
            content.method_45421(VOID_CRYSTAL_ITEM);
            content.method_45421(CRYSTAL_BLOCK_ITEM);
            content.method_45421(ASHEN_STONE_ITEM);
            content.method_45421(DARK_STONE_ITEM);
            content.method_45421(VOID_GLOWSHROOM_STEM_ITEM);
            content.method_45421(VOID_GLOWSHROOM_CAP_ITEM);
        });

        // Runes come first and the raw items follow. The raw items are not in declaration order:
        // STAR_RIFT comes first.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(content -> {
            // Tome des Échos - toutes les runes
            content.method_45421(RUNE_BERSERK);
            // The remaining seventeen runes follow RUNE_BERSERK in exactly the order their fields
            // are declared.
            content.method_45421(RUNE_ECHO_STRIDENT);
            content.method_45421(RUNE_ONDE_DE_CHOC);
            content.method_45421(RUNE_FREQUENCE_FATALE);
            content.method_45421(RUNE_HARMONIE);
            content.method_45421(RUNE_LARSEN);
            content.method_45421(RUNE_INFRASON);
            content.method_45421(RUNE_SAUT_DIMENSIONNEL);
            content.method_45421(RUNE_INSTABILITE);
            content.method_45421(RUNE_CHANCE_PURE);
            content.method_45421(RUNE_POIDS_PLUME);
            content.method_45421(RUNE_DRAIN_DE_VIE);
            content.method_45421(RUNE_ESSAIM);
            content.method_45421(RUNE_DOUBLE);
            content.method_45421(RUNE_RENAISSANCE);
            content.method_45421(RUNE_RAYON_GAMMA);
            content.method_45421(RUNE_INVOCATION_AVATAR);
            content.method_45421(RUNE_INFINI);

            // Items bruts
            content.method_45421(STAR_RIFT);
            // After STAR_RIFT, the other raw items follow in declaration order.
            content.method_45421(RAW_VYBIX);
            content.method_45421(VYBIX_INGOT);
            content.method_45421(WARDEN_HEART);
            content.method_45421(DARK_SCALE);
            content.method_45421(VYBIX_REINFORCED_SCALE);
            content.method_45421(SCALE_FRAGMENT);
        });

        // Weapons come in the reverse of their declaration order, followed by the armor from
        // helmet to boots.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(content -> {
            content.method_45421(VYBIX_SCEPTRE);
            content.method_45421(WITHER_BOW);
            content.method_45421(WARDEN_SWORD);
            content.method_45421(VYBIX_HELMET);
            content.method_45421(VYBIX_ELYTRA_CHESTPLATE);
            content.method_45421(VYBIX_LEGGINGS);
            content.method_45421(VYBIX_BOOTS);
        });
    }

    // ══════════════════════════════════════════════════════════════
    // HELPERS
    // ══════════════════════════════════════════════════════════════

    private static class_2248 registerBlock(String name, class_2248 block) {
        // Builds the identifier from MOD_ID and the name, so "void_stone" becomes
        // vybix:void_stone, registers the block in field_41175 and returns the same instance, so
        // the field holds the registered object.
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, name), block);
    }

    private static <T extends class_1792> T registerItem(String name, T item) {
        // Same as registerBlock but for field_41178; the type parameter T lets callers keep fields
        // typed as WardenSwordItem, SceptreItem and similar without casting.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, name), item);
    }
}
