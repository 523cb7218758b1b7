// Stand-in for Minecraft's SoundEvent: an id only.
package net.minecraft;

public record class_3414(class_2960 id) {}
