// Stand-in for Minecraft's BlockSoundGroup: only the groups Vybix names; sounds do nothing here.
package net.minecraft;

public enum class_2498 { field_11535, field_11544, field_11547, field_22145, field_27198 }
