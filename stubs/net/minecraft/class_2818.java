// Stand-in for Minecraft's WorldChunk: a chunk's position and the world's block entities inside it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2818 {
    private final class_1937 world;
    private final class_1923 pos;

    public class_2818(class_1937 world, class_1923 pos) {
        this.world = world;
        this.pos = pos;
    }

    public class_1923 method_12004() { return pos; }

    public Map<class_2338, class_2586> method_12214() {
        Map<class_2338, class_2586> inside = new LinkedHashMap<>();
        world.blockEntities.forEach((p, be) -> { if (new class_1923(p).equals(pos)) inside.put(p, be); });
        return inside;
    }
}
