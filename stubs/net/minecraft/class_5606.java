// Stand-in for Minecraft's ModelPartBuilder: only what Vybix calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Collects boxes; each takes the texture offset set last. */
public final class class_5606 {
    private final List<float[]> cuboids = new ArrayList<>();
    private int u, v;

    public static class_5606 method_32108() { return new class_5606(); }

    /** Texture offset for the boxes that follow. */
    public class_5606 method_32101(int u, int v) { this.u = u; this.v = v; return this; }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        cuboids.add(new float[] {u, v, x, y, z, sizeX, sizeY, sizeZ});
        return this;
    }

    /** Host: the boxes, each {u, v, x, y, z, sizeX, sizeY, sizeZ}. */
    public List<float[]> cuboids() { return cuboids; }
}
