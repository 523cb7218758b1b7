// Stand-in for Minecraft's CommandRegistryAccess: handed to command callbacks, never called by Vybix.
package net.minecraft;

public interface class_7157 {
}
