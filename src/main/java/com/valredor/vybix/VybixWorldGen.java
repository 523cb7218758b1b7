/*
 * Adds one placed feature, keyed vybix:vybix_ore_placed, to four biomes picked by key at a single
 * generation step. It is called once, from VybixMod.onInitialize.
 */
package com.valredor.vybix;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class VybixWorldGen {

    public static void register() {
        // The feature is referenced only by a class_5321 key built from the field_41245 registry
        // key and the identifier, so whatever that key names must exist in the registry when
        // biomes are built.
        BiomeModifications.addFeature(
            BiomeSelectors.includeByKey(
                class_1972.field_9447,
                class_1972.field_9442,
                class_1972.field_9465,
                class_1972.field_9457
            ),
            class_2893.class_2895.field_13176,
            class_5321.method_29179(
                class_7924.field_41245,
                class_2960.method_60655(VybixMod.MOD_ID, "vybix_ore_placed")
            )
        );
    }
}
