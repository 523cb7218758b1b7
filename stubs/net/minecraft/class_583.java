// Stand-in for Minecraft's EntityModel: only what Vybix calls.
package net.minecraft;

/** A model posed each frame from its entity, then drawn. */
public abstract class class_583<T extends class_1297> {

    /** Poses the parts: head angles arrive in degrees, limb swing as phase and distance. */
    public abstract void method_2819(T entity, float limbAngle, float limbDistance,
                                     float animationProgress, float headYaw, float headPitch);

    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color);
}
