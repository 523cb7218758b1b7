// Stand-in for Minecraft's MapColor: only the colours Vybix names.
package net.minecraft;

public enum class_3620 { field_15978, field_15984, field_16009, field_16014, field_16026, field_16030 }
