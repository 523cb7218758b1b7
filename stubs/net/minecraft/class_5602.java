// Stand-in for Minecraft's EntityModelLayers: only what Vybix calls.
package net.minecraft;

/** The game's own layer keys. */
public final class class_5602 {
    /** The warden's main layer. */
    public static final class_5601 field_38328 = new class_5601(class_2960.method_60655("minecraft", "warden"), "main");

    private class_5602() {}
}
