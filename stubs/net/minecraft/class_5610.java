// Stand-in for Minecraft's ModelPartData: only what Vybix calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** An unbaked part: boxes, rest pose, named children in the order added. */
public final class class_5610 {
    private final class_5606 builder;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5606 builder, class_5603 transform) {
        this.builder = builder;
        this.transform = transform;
    }

    /** Adds (or replaces) the named child and returns it. */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }

    /** Host: a fresh part tree at its rest pose (the texture size changes nothing here). */
    public class_630 bake(int textureWidth, int textureHeight) {
        Map<String, class_630> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake(textureWidth, textureHeight)));
        class_630 part = new class_630(builder.cuboids(), baked);
        part.field_3657 = transform.pivotX; part.field_3656 = transform.pivotY; part.field_3655 = transform.pivotZ;
        part.field_3654 = transform.pitch; part.field_3675 = transform.yaw; part.field_3674 = transform.roll;
        return part;
    }
}
