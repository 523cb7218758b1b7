// Stand-in for Minecraft's ScreenHandlerType: a key type only.
package net.minecraft;

public final class class_3917<T> {
    private class_3917() {}
}
