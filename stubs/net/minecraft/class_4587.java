// Stand-in for Minecraft's MatrixStack: only what Vybix calls.
package net.minecraft;

/** Carries no transforms: nothing is really drawn. */
public final class class_4587 {
}
