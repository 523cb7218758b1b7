// Stand-in for Minecraft's ToolMaterials: only the material Vybix uses.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_22033(4.0f);

    private final float attackDamage;

    class_1834(float attackDamage) { this.attackDamage = attackDamage; }

    public float method_8028() { return attackDamage; }
}
