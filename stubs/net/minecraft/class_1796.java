// Stand-in for Minecraft's ItemCooldownManager: ticks left per item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> remaining = new HashMap<>();

    public boolean method_7904(class_1792 item) { return remaining.getOrDefault(item, 0) > 0; }

    public void method_7906(class_1792 item, int ticks) { if (ticks > 0) remaining.put(item, ticks); }

    public int remaining(class_1792 item) { return remaining.getOrDefault(item, 0); }

    public void method_7903() { remaining.replaceAll((item, ticks) -> ticks - 1); remaining.values().removeIf(t -> t <= 0); }
}
