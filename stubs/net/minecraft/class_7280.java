// Stand-in for Minecraft's WardenModel: only what Vybix calls.
package net.minecraft;

/** The game's warden model over a warden-shaped root (body with a head, two legs). */
public class class_7280 extends class_583<class_1297> {
    private final class_630 root;
    private final class_630 head;

    public class_7280(class_630 root) {
        this.root = root;
        this.head = root.method_32086("body").method_32086("head");
        root.method_32086("right_leg");
        root.method_32086("left_leg");
    }

    /** Plain pose: the head follows the look angles (degrees to radians). */
    @Override
    public void method_2819(class_1297 entity, float limbAngle, float limbDistance,
                            float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * 0.017453292f;
        head.field_3654 = headPitch * 0.017453292f;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }

    public class_630 root() { return root; }
}
