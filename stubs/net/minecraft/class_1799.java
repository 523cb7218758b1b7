// Stand-in for Minecraft's ItemStack: item, count, damage and components, only what Vybix and the host call.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    /**
     * An air item with a positive count is not empty in this stub, unlike Minecraft, where every
     * air stack is empty.
     */
    public boolean method_7960() { return item == null || count <= 0; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }

    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    public int method_7919() { return damage; }

    public void method_7974(int damage) { this.damage = damage; }

    public int method_7936() { return method_7960() ? 0 : item.method_7841(); }

    /** Adds damage, none for a creative player; at the maximum the stack breaks. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Enchantments are not applied and the break zeroes the whole count, unlike Minecraft,
        // which removes one item.
        if (method_7936() <= 0 || entity instanceof class_1657 player && player.method_31549().field_7477) return;
        damage += amount;
        if (damage >= method_7936()) count = 0;
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
