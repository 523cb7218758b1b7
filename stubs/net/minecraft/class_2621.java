// Stand-in for Minecraft's LootableContainerBlockEntity (a chest): its loot table and seed.
package net.minecraft;

public class class_2621 extends class_2586 {
    private class_5321<class_52> lootTable;
    private long seed;

    public class_2621(class_2338 pos) { super(pos); }

    public class_5321<class_52> method_54869() { return lootTable; }

    public void method_54867(class_5321<class_52> lootTable, long seed) {
        this.lootTable = lootTable;
        this.seed = seed;
    }
}
