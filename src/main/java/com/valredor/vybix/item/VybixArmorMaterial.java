/*
 * Registers one armor material when the class first loads and offers a per-type durability lookup;
 * reading VYBIX triggers that registration, while durabilityFor only scales a fixed table.
 */
package com.valredor.vybix.item;

import com.valredor.vybix.VybixMod;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class VybixArmorMaterial {

    // durability per armor type : helmet, chestplate, leggings, boots
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    public static final class_6880<class_1741> VYBIX;

    static {
        Map<class_1738.class_8051, Integer> defense = new EnumMap<>(class_1738.class_8051.class);
        defense.put(class_1738.class_8051.field_41934, 5);
        defense.put(class_1738.class_8051.field_41935, 10);
        defense.put(class_1738.class_8051.field_41936, 8);
        defense.put(class_1738.class_8051.field_41937, 5);

        // The repair ingredient sits in a supplier, so VybixMod.VYBIX_INGOT is read only when the
        // ingredient is requested, not during this initializer.
        VYBIX = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655("vybix", "vybix"),
            new class_1741(
                defense,
                22,
                class_3417.field_21866,
                () -> class_1856.method_8091(VybixMod.VYBIX_INGOT),
                List.of(new class_1741.class_9196(class_2960.method_60655("vybix", "vybix"))),
                5.0f, // toughness
                0.3f  // knockback resistance
            )
        );
    }

    /**
     * Indexes by enum ordinal, so the table must follow the enum's declaration order; the type at
     * ordinal 1 yields 16 * 50 = 800.
     */
    public static int durabilityFor(class_1738.class_8051 type) {
        return BASE_DURABILITY[type.ordinal()] * 50;
    }

    private VybixArmorMaterial() {}
}
