/*
 * Boots armor item whose attribute modifiers are the inherited ones plus one extra modifier with a
 * fixed id; method_7844 rebuilds the component on each call by copying every inherited entry into
 * a new builder before appending.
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

public class VybixBootsItem extends class_1738 {

    private static final class_2960 STEP_ASSIST_ID = class_2960.method_60655("vybix", "boots_step_assist");

    public VybixBootsItem(class_6880<class_1741> material, class_1792.class_1793 settings) {
        super(material, class_1738.class_8051.field_41937, settings);
    }

    @Override
    public class_9285 method_7844() {
        class_9285 base = super.method_7844();
        class_9285.class_9286 builder = class_9285.method_57480();
        for (class_9285.class_9287 entry : base.comp_2393()) {
            // Copying is required because the builder starts empty; skipping it would drop the
            // material's own modifiers from the result.
            builder.method_57487(entry.comp_2395(), entry.comp_2396(), entry.comp_2397());
        }
        builder.method_57487(
            class_5134.field_47761,
            new class_1322(STEP_ASSIST_ID, 1.4, class_1322.class_1323.field_6328),
            class_9274.field_49220
        );
        return builder.method_57486();
    }
}
