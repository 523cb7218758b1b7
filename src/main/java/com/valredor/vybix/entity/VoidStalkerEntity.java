/*
 * Subclasses class_1588 with no bar and no constructor work beyond super. Its behaviour comes from
 * method_5959, which adds five entries to field_6201 and two to field_6185, and from three methods
 * that return fixed class_3417 sounds. createAttributes supplies the value set that VybixEntities
 * registers for VOID_STALKER.
 */
package com.valredor.vybix.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class VoidStalkerEntity extends class_1588 {

    public VoidStalkerEntity(class_1299<? extends VoidStalkerEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Five pairs instead of the bosses' six; field_23724 is not set, and field_23718 is 0.3 where
     * both bosses use 1.0.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.38)
                .method_26868(class_5134.field_23721, 14.0)
                .method_26868(class_5134.field_23717, 40.0)
                .method_26868(class_5134.field_23718, 0.3);
    }

    /**
     * Mirrors VoidGuardianBoss.method_5959 with other numbers (1.2D, 0.8D, 8.0F) and adds a
     * class_1376 entry at 7, which the boss lacks.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(5, new class_1394(this, 0.8D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    /**
     * These sound fields differ from the ones both bosses return.
     */
    protected class_3414 method_5994() {
        return class_3417.field_14696;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14797;
    }

    protected class_3414 method_6002() {
        return class_3417.field_14608;
    }
}
