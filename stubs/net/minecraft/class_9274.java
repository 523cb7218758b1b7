// Stand-in for Minecraft's AttributeModifierSlot.
package net.minecraft;

public enum class_9274 { field_49217, field_49220, field_49221, field_49222, field_49223 }
