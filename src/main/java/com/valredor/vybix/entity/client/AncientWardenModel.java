/*
 * Poses and draws the ancient warden by passing both per-frame calls to an inner class_7280. That
 * inner model is built once from the part ctx bakes for class_5602.field_38328, so the entity
 * reuses that model's geometry and animation instead of a mesh of its own.
 */
package com.valredor.vybix.entity.client;

import com.valredor.vybix.entity.AncientWardenEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_7280;

@Environment(EnvType.CLIENT)
public class AncientWardenModel extends class_583<AncientWardenEntity> {

    private final class_7280 inner;

    public AncientWardenModel(class_5617.class_5618 ctx) {
        // The inner model is created once and kept, so the pose method_2819 writes into it is
        // still on its parts when method_2828 draws them.
        this.inner = new class_7280(ctx.method_32167(class_5602.field_38328));
    }

    /**
     * The per-frame pose is handed to inner with the same arguments.
     */
    @Override
    public void method_2819(AncientWardenEntity entity, float limbAngle, float limbDistance,
                            float animationProgress, float headYaw, float headPitch) {
        inner.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        inner.method_2828(matrices, vertices, light, overlay, color);
    }
}
