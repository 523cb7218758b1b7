// Stand-in for Minecraft's GenerationStep: only the feature step Vybix names.
package net.minecraft;

public final class class_2893 {
    public enum class_2895 { field_13176 }

    private class_2893() {}
}
