// Stand-in for Minecraft's MeleeAttackGoal: the goal's owner only; there is no AI run here.
package net.minecraft;

public class class_1366 extends class_1352 {
    public class_1366(class_1314 mob, double speed, boolean pauseWhenIdle) { super(mob); }
}
