/*
 * Registers three entity types in class_7923.field_41177 under the vybix namespace and pairs each
 * one with the attribute builder from its class. The registry calls run in the static field
 * initializers, on first use of the class. Calling register() is such a use, so every type already
 * exists before FabricDefaultAttributeRegistry.register receives it.
 */
package com.valredor.vybix.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class VybixEntities {

    /**
     * Each type is built from a (type, world) constructor reference, the same class_1311 field, a
     * method_17687 float pair and a method_27299 integer. Only the id and the numbers differ: 0.6f
     * by 2.9f and 8 here, compared with 1.4f by 3.5f and 10 for the guardian.
     */
    public static final class_1299<VoidStalkerEntity> VOID_STALKER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("vybix", "void_stalker"),
            class_1299.class_1300.method_5903(VoidStalkerEntity::new, class_1311.field_6302)
                    .method_17687(0.6f, 2.9f)
                    .method_27299(8)
                    .build()
    );

    public static final class_1299<VoidGuardianBoss> VOID_GUARDIAN_BOSS = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("vybix", "void_guardian_boss"),
            class_1299.class_1300.method_5903(VoidGuardianBoss::new, class_1311.field_6302)
                    .method_17687(1.4f, 3.5f)
                    .method_27299(10)
                    .build()
    );

    public static final class_1299<AncientWardenEntity> ANCIENT_WARDEN = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("vybix", "ancient_warden"),
            class_1299.class_1300.method_5903(AncientWardenEntity::new, class_1311.field_6302)
                    .method_17687(0.9f, 2.9f)
                    .method_27299(16)
                    .build()
    );

    /**
     * One call per type, in the same order as the fields, so each of the three types declared
     * above gets its attributes here.
     */
    public static void register() {
        FabricDefaultAttributeRegistry.register(VOID_STALKER, VoidStalkerEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(VOID_GUARDIAN_BOSS, VoidGuardianBoss.createAttributes());
        FabricDefaultAttributeRegistry.register(ANCIENT_WARDEN, AncientWardenEntity.createAttributes());
    }
}
