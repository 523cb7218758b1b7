// Stand-in for Minecraft's Item: settings and the hooks Vybix overrides, only what Vybix and the host call.
package net.minecraft;

import java.util.List;

public class class_1792 {
    protected final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    public static class class_1793 {
        public int maxCount = 64;
        public int maxDamage;
        public class_9285 attributeModifiers = class_9285.EMPTY;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }

        /** A damageable item stacks to 1. */
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; this.maxCount = 1; return this; }

        public class_1793 method_57348(class_9285 modifiers) { attributeModifiers = modifiers; return this; }
    }

    /** Where a tooltip is built; nothing in it is read here. */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }

    public int method_7882() { return settings.maxCount; }

    public int method_7841() { return settings.maxDamage; }

    /** The item's own attribute modifiers. */
    public class_9285 method_7844() { return settings.attributeModifiers; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_5998(hand));
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }
}
