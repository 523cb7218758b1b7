// Stand-in for Minecraft's PlacedFeature: a key type only, nothing in it is called.
package net.minecraft;

public final class class_6796 {
    private class_6796() {}
}
