/*
 * Subclasses class_1588 with its own class_3213 bar, kept in step as in AncientWardenEntity: each
 * method_5958 call sets the bar to method_6032()/method_6063(), and method_5837 and method_5742
 * add and remove the player passed in. Unlike that class, it fills field_6201 and field_6185
 * itself in method_5959 with objects built around this instance.
 */
package com.valredor.vybix.entity;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class VoidGuardianBoss extends class_1588 {

    /**
     * Built per instance with a different pair of class_1259 fields than the AncientWardenEntity
     * bar.
     */
    private final class_3213 bossBar = new class_3213(
            class_2561.method_43471("entity.vybix.void_guardian_boss"),
            class_1259.class_1260.field_5783,
            class_1259.class_1261.field_5795
    );

    public VoidGuardianBoss(class_1299<? extends VoidGuardianBoss> type, class_1937 world) {
        super(type, world);
        this.method_5665(class_2561.method_43471("entity.vybix.void_guardian_boss"));
        this.method_5880(true);
    }

    /**
     * Uses the same keys as AncientWardenEntity but different values, for example 200.0 instead of
     * 500.0 for field_23716, and 24.0 instead of 60.0 for field_23721.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 200.0)
                .method_26868(class_5134.field_23719, 0.28)
                .method_26868(class_5134.field_23721, 24.0)
                .method_26868(class_5134.field_23717, 64.0)
                .method_26868(class_5134.field_23724, 8.0)
                .method_26868(class_5134.field_23718, 1.0);
    }

    protected void method_5959() {
        // Each call passes an integer and a new object holding this entity: field_6201 gets four
        // entries at 1, 2, 5 and 6, and field_6185 gets two at 1 and 2.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.0D, false));
        this.field_6201.method_6277(5, new class_1394(this, 0.7D));
        // Passes class_1657.class and 16.0F; VoidStalkerEntity makes the same call with 8.0F.
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 16.0F));
        this.field_6185.method_6277(1, new class_1399(this));
        // class_1400 is built with class_1657.class and true, the same arguments VoidStalkerEntity
        // uses.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5837(class_3222 player) {
        // Here and in method_5742, super runs first and the bar change follows.
        super.method_5837(player);
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossBar.method_14089(player);
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        // The same ratio as in the other boss: 100 out of 200 sets the bar to 0.5.
        bossBar.method_5408(this.method_6032() / this.method_6063());
    }

    protected class_3414 method_5994() {
        return class_3417.field_38062;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_38069;
    }

    protected class_3414 method_6002() {
        return class_3417.field_38065;
    }
}
