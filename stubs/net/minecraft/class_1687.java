// Stand-in for Minecraft's WitherSkullEntity: a skull shot along a direction.
package net.minecraft;

public class class_1687 extends class_1676 {
    public class_1687(class_1299<? extends class_1687> type, class_1937 world) { super(type, world); }

    public class_1687(class_1937 world, class_1309 owner, class_243 direction) {
        this(class_1299.field_6130, world);
        method_7432(owner);
        method_18799(direction);
    }

    /** Charged or not, a skull does no explosion here. */
    public void method_7502(boolean charged) {}
}
