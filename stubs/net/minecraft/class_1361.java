// Stand-in for Minecraft's LookAtEntityGoal: the goal's owner only; there is no AI run here.
package net.minecraft;

public class class_1361 extends class_1352 {
    public class_1361(class_1308 mob, Class<? extends class_1309> target, float range) { super(mob); }
}
