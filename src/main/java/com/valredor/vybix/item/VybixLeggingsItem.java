/*
 * Leggings armor item that extends the inherited attribute modifiers with one more, built fresh on
 * each call of method_7844 from a copy of every inherited entry.
 */
package com.valredor.vybix.item;

import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class VybixLeggingsItem extends class_1738 {

    private static final class_2960 SPEED_BOOST_ID = class_2960.method_60655("vybix", "leggings_speed_boost");

    public VybixLeggingsItem(class_6880<class_1741> material, class_1792.class_1793 settings) {
        super(material, class_1738.class_8051.field_41936, settings);
    }

    @Override
    public class_9285 method_7844() {
        class_9285 base = super.method_7844();
        class_9285.class_9286 builder = class_9285.method_57480();
        for (class_9285.class_9287 entry : base.comp_2393()) {
            builder.method_57487(entry.comp_2395(), entry.comp_2396(), entry.comp_2397());
        }
        // Appended after the copied entries with amount 1.0, operation field_6331 and slot
        // field_49221, unlike the boots' field_6328 and field_49220; the fixed SPEED_BOOST_ID
        // gives this modifier the same identity on every call.
        builder.method_57487(
            class_5134.field_23719,
            new class_1322(SPEED_BOOST_ID, 1.0, class_1322.class_1323.field_6331),
            class_9274.field_49221
        );
        return builder.method_57486();
    }
}
