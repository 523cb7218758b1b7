// Stand-in for Minecraft's ItemGroup: a key type only, nothing in it is called.
package net.minecraft;

public final class class_1761 {
    private class_1761() {}
}
