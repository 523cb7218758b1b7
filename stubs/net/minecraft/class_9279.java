// Stand-in for Minecraft's NbtComponent: custom data kept as its own copy of a compound.
package net.minecraft;

public final class class_9279 {
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) { this.nbt = nbt; }

    public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt.method_10553()); }

    /** A copy: changes to it are kept only when written back. */
    public class_2487 method_57461() { return nbt.method_10553(); }
}
