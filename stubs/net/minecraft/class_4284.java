// Stand-in for Minecraft's DataFixTypes: only the type Vybix names (Vybix's saved data has no data fixer).
package net.minecraft;

public enum class_4284 {}
