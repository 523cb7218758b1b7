// Stand-in for Minecraft's StatusEffect: a name only.
package net.minecraft;

public record class_1291(String name) {}
