/*
 * Holds the two class_5601 keys that the void renderers pass to ctx.method_32167 to get their
 * baked root parts, each a vybix id plus the name main.
 */
package com.valredor.vybix.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public final class VybixModelLayers {

    public static final class_5601 VOID_STALKER = new class_5601(
            class_2960.method_60655("vybix", "void_stalker"), "main");

    public static final class_5601 VOID_GUARDIAN = new class_5601(
            class_2960.method_60655("vybix", "void_guardian_boss"), "main");

    /**
     * Private and empty, so the class only holds these constants.
     */
    private VybixModelLayers() {}
}
