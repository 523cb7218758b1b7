// Stand-in for Minecraft's MobEntity: goal selectors, persistence and the mob tick, only what Vybix calls.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private boolean persistent;
    private int deathTime;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {}

    protected void method_5958() {}

    /** A dead mob is removed from its world 20 ticks after its death, as the game does. */
    @Override
    public void method_5773() {
        super.method_5773();
        method_5958();
        if (method_29504() && ++deathTime >= 20) method_31472();
    }

    public void method_5971() { persistent = true; }

    public boolean persistent() { return persistent; }

    protected class_3414 method_5994() { return null; }
}
