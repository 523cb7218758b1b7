// Stand-in for Minecraft's RegistryEntry: only what Vybix and the host call.
package net.minecraft;

public final class class_6880<T> {
    private final T value;

    public class_6880(T value) { this.value = value; }

    public T comp_349() { return value; }
}
