// Stand-in for Minecraft's NbtString.
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    /**
     * Null is accepted here, where Minecraft throws.
     */
    public static class_2519 method_23256(String value) { return new class_2519(value); }

    public class_2520 method_10707() { return this; }

    public byte method_10711() { return 8; }
}
