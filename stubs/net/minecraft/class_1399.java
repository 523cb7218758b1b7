// Stand-in for Minecraft's RevengeGoal: the goal's owner only; there is no AI run here.
package net.minecraft;

public class class_1399 extends class_1352 {
    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) { super(mob); }
}
