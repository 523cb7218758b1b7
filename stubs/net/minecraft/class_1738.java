// Stand-in for Minecraft's ArmorItem: type, material and the attribute modifiers the material gives.
package net.minecraft;

public class class_1738 extends class_1792 {
    public enum class_8051 {
        field_41934(class_9274.field_49223), field_41935(class_9274.field_49222),
        field_41936(class_9274.field_49221), field_41937(class_9274.field_49220);

        private final class_9274 slot;

        class_8051(class_9274 slot) { this.slot = slot; }

        public class_9274 slot() { return slot; }
    }

    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_6880<class_1741> method_7686() { return material; }

    /** Armour, toughness and knockback resistance of the material, for this piece's slot. */
    @Override
    public class_9285 method_7844() {
        class_1741 m = material.comp_349();
        // The id takes the enum constant's own name here, where the game builds it from the
        // piece's lowercase name, such as helmet.
        class_2960 id = class_2960.method_60655("minecraft", "armor." + type.name());
        // Knockback resistance is always added here, even at zero, while the game adds that
        // modifier only when the material's value is above zero.
        return class_9285.method_57480()
                .method_57487(class_5134.field_23724, new class_1322(id, m.defense().getOrDefault(type, 0), class_1322.class_1323.field_6328), type.slot())
                .method_57487(class_5134.field_23725, new class_1322(id, m.toughness(), class_1322.class_1323.field_6328), type.slot())
                .method_57487(class_5134.field_23718, new class_1322(id, m.knockbackResistance(), class_1322.class_1323.field_6328), type.slot())
                .method_57486();
    }
}
