// Stand-in for Minecraft's Formatting: only the colours Vybix uses.
package net.minecraft;

public enum class_124 {
    field_1061, field_1062, field_1063, field_1064, field_1065, field_1075, field_1076, field_1080
}
