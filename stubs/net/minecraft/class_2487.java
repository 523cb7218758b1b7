// Stand-in for Minecraft's NbtCompound: named elements, only what Vybix calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    /** The int under key, 0 when absent or not an int. */
    public int method_10550(String key) {
        return entries.get(key) instanceof class_2497 i ? i.value() : 0;
    }

    public void method_10569(String key, int value) { entries.put(key, new class_2497(value)); }

    public class_2520 method_10566(String key, class_2520 element) { return entries.put(key, element); }

    public void method_10564(String key, long[] value) { entries.put(key, new LongArray(value.clone())); }

    /** The long array under key, empty when absent or not a long array. */
    public long[] method_10565(String key) {
        return entries.get(key) instanceof LongArray array ? array.value() : new long[0];
    }

    /** The list under key if its elements are of the type asked (or it is empty); else a new empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.elementType() == type)) return list;
        return new class_2499();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    public class_2520 method_10707() { return method_10553(); }

    public byte method_10711() { return 10; }

    private record LongArray(long[] value) implements class_2520 {
        public class_2520 method_10707() { return new LongArray(value.clone()); }

        public byte method_10711() { return 12; }
    }
}
