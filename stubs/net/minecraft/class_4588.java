// Stand-in for Minecraft's VertexConsumer: only what Vybix calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Records the parts rendered into it and counts their boxes, instead of taking vertices. */
public class class_4588 {
    private final List<class_630> parts = new ArrayList<>();
    private int cuboids;

    /** Host: called by a part as it renders. */
    public void record(class_630 part) {
        parts.add(part);
        cuboids += part.cuboids().size();
    }

    public List<class_630> parts() { return parts; }

    public int cuboids() { return cuboids; }
}
