// Stand-in for Minecraft's DataComponentType: a named key for a stack's components.
package net.minecraft;

public record class_9331<T>(String name) {}
