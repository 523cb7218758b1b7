// Stand-in for Minecraft's TooltipType: basic or advanced.
package net.minecraft;

public enum class_1836 { field_41070, field_41071 }
