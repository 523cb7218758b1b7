/*
 * Renders VoidGuardianBoss through class_927. It builds its VoidGuardianModel from the part ctx
 * bakes for VybixModelLayers.VOID_GUARDIAN and returns one fixed texture for every boss.
 */
package com.valredor.vybix.entity.client;

import com.valredor.vybix.entity.VoidGuardianBoss;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class VoidGuardianBossRenderer extends class_927<VoidGuardianBoss, VoidGuardianModel<VoidGuardianBoss>> {

    private static final class_2960 TEXTURE = class_2960.method_60655("vybix", "textures/entity/void_guardian.png");

    public VoidGuardianBossRenderer(class_5617.class_5618 ctx) {
        // The baked part must hold every child name that VoidGuardianModel's constructor looks up,
        // which is the tree createBodyLayer builds.
        super(ctx, new VoidGuardianModel<>(ctx.method_32167(VybixModelLayers.VOID_GUARDIAN)), 0.9F);
    }

    @Override
    public class_2960 method_3931(VoidGuardianBoss entity) {
        return TEXTURE;
    }
}
