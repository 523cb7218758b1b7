// Stand-in for Minecraft's LootTable: a key type only, nothing in it is called.
package net.minecraft;

public final class class_52 {
    private class_52() {}
}
