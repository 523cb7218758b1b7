// Stand-in for Minecraft's Registry: a map from ids to values, only what Vybix and the host call.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    /** Registers value under id and returns it; an id is taken once. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id);
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return new class_6880<>(method_10230(registry, id, value));
    }

    /** The value under id, or null. */
    public T method_10223(class_2960 id) { return byId.get(id); }

    /** The id of value, or null. */
    public class_2960 method_10221(T value) { return ids.get(value); }

    public Collection<T> values() { return byId.values(); }
}
