// Stand-in for Minecraft's ParticleEffect: a name only; particles do nothing here.
package net.minecraft;

public record class_2394(String name) {}
