// Stand-in for Minecraft's BlockEntity: a position and a dirty flag.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;
    private boolean dirty;

    public class_2586(class_2338 pos) { this.pos = pos; }

    public class_2338 method_11016() { return pos; }

    public void method_5431() { dirty = true; }

    public boolean dirty() { return dirty; }
}
