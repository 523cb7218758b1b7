// Stand-in for Minecraft's EntityRenderer: only what Vybix calls.
package net.minecraft;

/** Draws one kind of entity; here it only names its texture. */
public abstract class class_897<T extends class_1297> {

    protected class_897(class_5617.class_5618 context) {
    }

    /** The texture id for that entity. */
    public abstract class_2960 method_3931(T entity);
}
