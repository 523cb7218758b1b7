// Stand-in for Minecraft's MathHelper: only what Vybix calls.
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    /** Cosine of radians. */
    public static float method_15362(float value) { return (float) Math.cos(value); }

    /** Sine of radians. */
    public static float method_15374(float value) { return (float) Math.sin(value); }
}
