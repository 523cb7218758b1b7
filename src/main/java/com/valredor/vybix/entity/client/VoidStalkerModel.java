/*
 * Builds and animates the void stalker's mesh on a 64x64 texture. createBodyLayer adds eight
 * children directly under the root, and the constructor fetches each one by the same name from the
 * baked part. method_2819 writes head angles, limb swing, shoulder follow and a head bob into
 * those parts, and method_2828 draws the tree from root. No part is nested, so each piece moves
 * only by the values written to it.
 */
package com.valredor.vybix.entity.client;

import com.valredor.vybix.entity.VoidStalkerEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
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

/**
 * Void Stalker — 64x64 texture layout:
 *
 *  Head:       u=0,  v=0,  8w 8h 8d  → occupies (0,0)-(32,16)
 *  Body:       u=0,  v=16, 10w 14h 6d → occupies (0,16)-(32,36)
 *  Right arm:  u=32, v=0,  5w 14h 5d  → occupies (32,0)-(52,19)
 *  Left arm:   u=32, v=19, 5w 14h 5d  → occupies (32,19)-(52,38)
 *  Right leg:  u=0,  v=38, 6w 10h 6d  → occupies (0,38)-(24,54)
 *  Left leg:   u=24, v=38, 6w 10h 6d  → occupies (24,38)-(48,54)
 */
@Environment(EnvType.CLIENT)
public class VoidStalkerModel<T extends VoidStalkerEntity> extends class_583<T> {

    private final class_630 root;
    private final class_630 head;
    private final class_630 body;
    private final class_630 rightArm;
    private final class_630 leftArm;
    private final class_630 rightLeg;
    private final class_630 leftLeg;
    private final class_630 rightShoulder;
    private final class_630 leftShoulder;

    /**
     * Names must match those createBodyLayer gives, and all eight are looked up on root because
     * none is nested under another part.
     */
    public VoidStalkerModel(class_630 root) {
        this.root        = root;
        this.head        = root.method_32086("head");
        this.body        = root.method_32086("body");
        this.rightArm    = root.method_32086("right_arm");
        this.leftArm     = root.method_32086("left_arm");
        this.rightLeg    = root.method_32086("right_leg");
        this.leftLeg     = root.method_32086("left_leg");
        this.rightShoulder = root.method_32086("right_shoulder");
        this.leftShoulder  = root.method_32086("left_shoulder");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        // The parts stack without gaps: the head spans y -8..0, the body 0..14, and the legs run
        // from their pivot at 14 down to 24. Arms pivot at x ±7.5 with half-width 2.5, putting
        // their inner face at x ±5, the body's sides, and with pivot y 2 and a cube from -2 they
        // span 0..14 like the body.
        class_5610 root = mesh.method_32111();

        // Head — 8x8x8
        root.method_32117("head",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-4, -8, -4, 8, 8, 8),
                class_5603.method_32090(0, 0, 0));

        // Body — 10x14x6
        root.method_32117("body",
                class_5606.method_32108()
                        .method_32101(0, 16)
                        .method_32097(-5, 0, -3, 10, 14, 6),
                class_5603.method_32090(0, 0, 0));

        // Right shoulder pad
        root.method_32117("right_shoulder",
                class_5606.method_32108()
                        .method_32101(40, 16)
                        .method_32097(-2.5f, -2.5f, -2.5f, 5, 5, 5),
                class_5603.method_32090(-6.5f, 1, 0));

        // Left shoulder pad
        root.method_32117("left_shoulder",
                class_5606.method_32108()
                        .method_32101(40, 26)
                        .method_32097(-2.5f, -2.5f, -2.5f, 5, 5, 5),
                class_5603.method_32090(6.5f, 1, 0));

        // Right arm — long thin arms
        root.method_32117("right_arm",
                class_5606.method_32108()
                        .method_32101(32, 0)
                        .method_32097(-2.5f, -2, -2.5f, 5, 14, 5),
                class_5603.method_32090(-7.5f, 2, 0));

        // Left arm
        root.method_32117("left_arm",
                class_5606.method_32108()
                        .method_32101(32, 19)
                        .method_32097(-2.5f, -2, -2.5f, 5, 14, 5),
                class_5603.method_32090(7.5f, 2, 0));

        // Right leg — 6x10x6
        root.method_32117("right_leg",
                class_5606.method_32108()
                        .method_32101(0, 38)
                        .method_32097(-3, 0, -3, 6, 10, 6),
                class_5603.method_32090(-2.5f, 14, 0));

        // Left leg
        root.method_32117("left_leg",
                class_5606.method_32108()
                        .method_32101(24, 38)
                        .method_32097(-3, 0, -3, 6, 10, 6),
                class_5603.method_32090(2.5f, 14, 0));

        // 64, 64 is the texture size used to place the UV offsets, matching the layout in the
        // class comment and the image the renderer binds.
        return class_5607.method_32110(mesh, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance,
                            float animationProgress, float headYaw, float headPitch) {
        // This uses the same π/180 conversion as the guardian model, so a headPitch of -30 gives
        // about -0.5236.
        head.field_3675    = headYaw   * 0.017453292f;
        head.field_3654   = headPitch * 0.017453292f;

        // The factor 1.4, larger than the guardian's 1.2, gives wider strides at the same
        // limbDistance; a limbDistance of 0 still gives zero swing.
        float swing = class_3532.method_15362(limbAngle * 0.6662f) * 1.4f * limbDistance;
        rightArm.field_3654  =  swing;
        leftArm.field_3654   = -swing;
        rightLeg.field_3654  = -swing;
        leftLeg.field_3654   =  swing;

        // Shoulder pads follow arms
        rightShoulder.field_3654 = rightArm.field_3654 * 0.5f;
        // This runs after the arms are set this frame and uses half the arm angle, so an arm at
        // -0.4 tilts its pad to -0.2.
        leftShoulder.field_3654  = leftArm.field_3654  * 0.5f;

        // Idle vertical head bob
        float idleBob = class_3532.method_15374(animationProgress * 0.05f) * 0.3f;
        // Assigned rather than added, so field_3656 holds only this frame's bob and cannot build
        // up across calls; a bob of 0 gives 0.
        head.field_3656 = idleBob;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices,
                            int light, int overlay, int color) {
        // One call covers all eight parts, since each is a direct child of root.
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
