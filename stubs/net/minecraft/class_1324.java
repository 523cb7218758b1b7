// Stand-in for Minecraft's EntityAttributeInstance: a base value.
package net.minecraft;

public final class class_1324 {
    private double baseValue;

    public class_1324(double baseValue) { this.baseValue = baseValue; }

    public void method_6192(double value) { baseValue = value; }

    public double method_6194() { return baseValue; }
}
