/*
 * Plain armor item that only fixes its type to field_41935, the constant the material's defense
 * map assigns 10.
 */
package com.valredor.vybix.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

public class VybixElytraChestplateItem extends class_1738 {

    public VybixElytraChestplateItem(class_6880<class_1741> material, class_1792.class_1793 settings) {
        super(material, class_1738.class_8051.field_41935, settings);
    }
}
