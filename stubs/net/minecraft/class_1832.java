// Stand-in for Minecraft's ToolMaterial: the attack bonus a sword built on it gets.
package net.minecraft;

public interface class_1832 {
    float method_8028();
}
