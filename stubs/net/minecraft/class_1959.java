// Stand-in for Minecraft's Biome: a key type only, nothing in it is called.
package net.minecraft;

public final class class_1959 {
    private class_1959() {}
}
