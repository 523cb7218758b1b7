// Stand-in for Minecraft's LookAroundGoal: the goal's owner only; there is no AI run here.
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1308 mob) { super(mob); }
}
