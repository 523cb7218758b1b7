// Stand-in for Minecraft's SwordItem: attack modifiers and a hit that succeeds.
package net.minecraft;

public class class_1829 extends class_1792 {
    public static final class_2960 BASE_ATTACK_DAMAGE = class_2960.method_60655("minecraft", "base_attack_damage");
    public static final class_2960 BASE_ATTACK_SPEED = class_2960.method_60655("minecraft", "base_attack_speed");

    public class_1829(class_1832 material, class_1793 settings) { super(settings); }

    /** Attack damage (base + material bonus) and attack speed, for the main hand. */
    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(BASE_ATTACK_DAMAGE, baseAttackDamage + material.method_8028(), class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(BASE_ATTACK_SPEED, attackSpeed, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486();
    }

    /** A sword hit succeeds and wears the sword by one. */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7970(1, attacker, class_1304.field_6173);
        return true;
    }
}
