/*
 * Renders VoidStalkerEntity through class_927 with a VoidStalkerModel built from the part baked
 * for VybixModelLayers.VOID_STALKER, and returns the same texture for every stalker.
 */
package com.valredor.vybix.entity.client;

import com.valredor.vybix.entity.VoidStalkerEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class VoidStalkerRenderer extends class_927<VoidStalkerEntity, VoidStalkerModel<VoidStalkerEntity>> {

    private static final class_2960 TEXTURE = class_2960.method_60655("vybix", "textures/entity/void_stalker.png");

    public VoidStalkerRenderer(class_5617.class_5618 ctx) {
        // The baked part has to contain the eight named children that VoidStalkerModel's
        // constructor fetches.
        super(ctx, new VoidStalkerModel<>(ctx.method_32167(VybixModelLayers.VOID_STALKER)), 0.5f);
    }

    @Override
    public class_2960 method_3931(VoidStalkerEntity entity) {
        return TEXTURE;
    }
}
