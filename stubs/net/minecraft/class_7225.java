// Stand-in for Minecraft's RegistryWrapper: only the type Vybix names.
package net.minecraft;

public interface class_7225 {
    /** The registries a saved state is read or written with. */
    interface class_7874 {}
}
