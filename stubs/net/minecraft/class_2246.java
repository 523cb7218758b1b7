// Stand-in for Minecraft's Blocks: only the game blocks the host and Vybix's data need.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10471 = register("end_stone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0f, 9.0f)));
    /** Unbreakable: hardness -1. */
    public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9629(-1.0f, 3600000.0f)));

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), block);
    }

    private class_2246() {}
}
