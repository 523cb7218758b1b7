// Stand-in for Minecraft's DefaultAttributeContainer: the attribute values a new entity starts with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5132 {
    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) { this.values = values; }

    public boolean has(class_6880<class_1320> attribute) { return values.containsKey(attribute); }

    /**
     * An attribute never added gives its default value in this stub, unlike the game, which throws
     * for a missing attribute.
     */
    public double value(class_6880<class_1320> attribute) {
        return values.getOrDefault(attribute, attribute.comp_349().defaultValue());
    }

    public static final class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new HashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            return method_26868(attribute, attribute.comp_349().defaultValue());
        }

        public class_5132 method_26866() { return new class_5132(new HashMap<>(values)); }
    }
}
