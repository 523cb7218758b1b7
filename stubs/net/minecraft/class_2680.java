// Stand-in for Minecraft's BlockState: the block it belongs to, only what Vybix and the host call.
package net.minecraft;

public final class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }

    public boolean method_26215() { return block == class_2246.field_10124; }

    public boolean method_27852(class_2248 other) { return block == other; }

    public float method_26214(class_1937 world, class_2338 pos) { return block.method_36555(); }

    public int method_26213() { return block.settings().luminance.applyAsInt(this); }
}
