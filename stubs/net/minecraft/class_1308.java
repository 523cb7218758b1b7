// Stand-in for Minecraft's MobEntity: goal selectors, persistence and the mob tick, only what Vybix calls.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private boolean persistent;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {}

    protected void method_5958() {}

    @Override
    public void method_5773() {
        super.method_5773();
        method_5958();
    }

    public void method_5971() { persistent = true; }

    public boolean persistent() { return persistent; }

    protected class_3414 method_5994() { return null; }
}
