// Stand-in for Minecraft's SoundCategory: only the categories Vybix uses.
package net.minecraft;

public enum class_3419 { field_15248, field_15251 }
