// Stand-in for Minecraft's MobSpawnerBlockEntity: the entity type it spawns.
package net.minecraft;

public class class_2636 extends class_2586 {
    private class_1299<?> entityType;

    public class_2636(class_2338 pos) { super(pos); }

    public void method_46408(class_1299<?> type, class_5819 random) { entityType = type; }

    public class_1299<?> entityType() { return entityType; }
}
