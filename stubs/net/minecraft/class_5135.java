// Stand-in for Minecraft's DefaultAttributeRegistry: the attributes each entity type starts with.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_5135 {
    public static final List<class_6880<class_1320>> ALL = List.of(class_5134.field_23716, class_5134.field_23717,
            class_5134.field_23718, class_5134.field_23719, class_5134.field_23721, class_5134.field_23723,
            class_5134.field_23724, class_5134.field_23725, class_5134.field_47761);
    private static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();
    private static final class_5132 LIVING = new class_5132.class_5133().method_26867(class_5134.field_23716)
            .method_26867(class_5134.field_23718).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724)
            .method_26867(class_5134.field_23725).method_26867(class_5134.field_47761).method_26866();

    public static void register(class_1299<?> type, class_5132 container) { REGISTRY.put(type, container); }

    /** The registered container, or the plain living-entity one for the game's own types. */
    public static class_5132 method_26873(class_1299<?> type) { return REGISTRY.getOrDefault(type, LIVING); }

    private class_5135() {}
}
