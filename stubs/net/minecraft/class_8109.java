// Stand-in for Minecraft's DamageSources: only the sources Vybix uses.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48831() { return new class_1282(null, null); }

    public class_1282 method_48802(class_1657 player) { return new class_1282(player, player); }
}
