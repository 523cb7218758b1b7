// Stand-in for Minecraft's ModelPart: only what Vybix calls.
package net.minecraft;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** A baked part: its boxes, named children, and the pose fields models write each frame. */
public final class class_630 {
    /** Pivot x, y, z. */
    public float field_3657, field_3656, field_3655;
    /** Pitch, yaw, roll in radians. */
    public float field_3654, field_3675, field_3674;
    /** Scale x, y, z. */
    public float field_37938 = 1.0f, field_37939 = 1.0f, field_37940 = 1.0f;

    private final List<float[]> cuboids;
    private final Map<String, class_630> children;

    /** Each cuboid is {u, v, x, y, z, sizeX, sizeY, sizeZ}. */
    public class_630(List<float[]> cuboids, Map<String, class_630> children) {
        this.cuboids = List.copyOf(cuboids);
        this.children = Collections.unmodifiableMap(children);
    }

    /** The child of that name; a missing name is an error, as in the game. */
    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** Nothing is drawn: the part and then its children are recorded into the vertex consumer. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        vertices.record(this);
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
    }

    public Map<String, class_630> children() { return children; }

    public List<float[]> cuboids() { return cuboids; }
}
