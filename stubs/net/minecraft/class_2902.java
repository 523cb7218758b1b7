// Stand-in for Minecraft's Heightmap: only the type Vybix names.
package net.minecraft;

public final class class_2902 {
    public enum class_2903 { field_13203 }

    private class_2902() {}
}
