// Stand-in for Minecraft's PersistentProjectileEntity (an arrow): hitting an entity damages it as an arrow
// shot by its owner.
package net.minecraft;

public class class_1665 extends class_1676 {
    public class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    public class_1665(class_1937 world, class_1309 owner) {
        this(class_1299.field_6122, world);
        method_7432(owner);
        method_5814(owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321());
    }

    /** The arrow reaching target. */
    public boolean hit(class_1297 target, float damage) {
        boolean hurt = target.method_5643(new class_1282(this, method_24921()), damage);
        method_31472();
        return hurt;
    }
}
