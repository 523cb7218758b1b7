// Stand-in for Minecraft's Items: only the game items Vybix and the host use.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_22020 = register("netherite_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8833 = register("elytra", new class_1770(new class_1792.class_1793().method_7895(432)));

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), item);
    }

    private class_1802() {}
}
