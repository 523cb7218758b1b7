// Stand-in for Minecraft's EntityType: a factory with a spawn group and a size, only what Vybix and the host call.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1531> field_6131 = register("armor_stand", class_1300.<class_1531>method_5903(class_1531::new, class_1311.field_17715).method_17687(0.5f, 1.975f));
    public static final class_1299<class_7260> field_38095 = register("warden", class_1300.<class_7260>method_5903(class_7260::new, class_1311.field_6302).method_17687(0.9f, 2.9f));
    public static final class_1299<class_1634> field_6059 = register("vex", class_1300.<class_1634>method_5903(class_1634::new, class_1311.field_6302).method_17687(0.4f, 0.8f));
    public static final class_1299<class_1510> field_6116 = register("ender_dragon", class_1300.<class_1510>method_5903(class_1510::new, class_1311.field_6302).method_17687(16.0f, 8.0f));
    public static final class_1299<class_1528> field_6119 = register("wither", class_1300.<class_1528>method_5903(class_1528::new, class_1311.field_6302).method_17687(0.9f, 3.5f));
    public static final class_1299<class_1542> field_6052 = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25f, 0.25f));
    public static final class_1299<class_1665> field_6122 = register("arrow", class_1300.<class_1665>method_5903(class_1665::new, class_1311.field_17715).method_17687(0.5f, 0.5f));
    public static final class_1299<class_1687> field_6130 = register("wither_skull", class_1300.<class_1687>method_5903(class_1687::new, class_1311.field_17715).method_17687(0.3125f, 0.3125f));
    public static final class_1299<class_3222> field_6097 = register("player", class_1300.<class_3222>method_5903((t, w) -> null, class_1311.field_17715).method_17687(0.6f, 1.8f));

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    private final class_4049<T> factory;
    private final float width;
    private final float height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /** A new entity of this type in world, or null when the type cannot be created. */
    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public float width() { return width; }

    public float height() { return height; }

    private static <T extends class_1297> class_1299<T> register(String name, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", name), builder.build());
    }

    @Override public String toString() { return String.valueOf(class_7923.field_41177.method_10221(this)); }

    public static final class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** The spawn group above and the tracking range play no part here. */
        public class_1300<T> method_27299(int range) { return this; }

        public class_1299<T> build() { return new class_1299<>(factory, width, height); }
    }
}
