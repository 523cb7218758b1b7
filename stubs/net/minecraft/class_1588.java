// Stand-in for Minecraft's HostileEntity: the base attributes of hostile mobs.
package net.minecraft;

public class class_1588 extends class_1314 {
    public class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26918() {
        class_5132.class_5133 builder = new class_5132.class_5133();
        for (class_6880<class_1320> attribute : class_5135.ALL) builder.method_26867(attribute);
        return builder;
    }
}
