// Stand-in for Minecraft's VexEntity: a mob with a limited life.
package net.minecraft;

public class class_1634 extends class_1588 {
    private int lifeTicks = -1;

    public class_1634(class_1299<? extends class_1634> type, class_1937 world) { super(type, world); }

    public void method_7181(int lifeTicks) { this.lifeTicks = lifeTicks; }

    public int lifeTicks() { return lifeTicks; }
}
