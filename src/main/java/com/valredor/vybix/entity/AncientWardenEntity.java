/*
 * Subclasses class_7260 and adds a class_3213 bar titled with the entity.vybix.ancient_warden key.
 * Each method_5958 call sets the bar to method_6032()/method_6063(), and method_5837 and
 * method_5742 add and remove the given player. createAttributes builds the value set that
 * VybixEntities registers for ANCIENT_WARDEN.
 */
package com.valredor.vybix.entity;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7260;

public class AncientWardenEntity extends class_7260 {

    /**
     * One bar per instance; which players it holds depends only on the add and remove calls in
     * method_5837 and method_5742.
     */
    private final class_3213 bossBar = new class_3213(
            class_2561.method_43471("entity.vybix.ancient_warden"),
            class_1259.class_1260.field_5784,
            class_1259.class_1261.field_5791
    );

    public AncientWardenEntity(class_1299<? extends class_7260> type, class_1937 world) {
        super(type, world);
        // Uses the same key as the bar title.
        this.method_5665(class_2561.method_43471("entity.vybix.ancient_warden"));
        this.method_5880(true);
        this.method_5971();
    }

    public boolean method_17326() {
        return true;
    }

    /**
     * Chains six method_26868 pairs onto the class_1588 base builder; VybixEntities hands the
     * result to FabricDefaultAttributeRegistry.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 500.0)
                .method_26868(class_5134.field_23719, 0.6)
                .method_26868(class_5134.field_23721, 60.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23717, 48.0)
                .method_26868(class_5134.field_23724, 10.0);
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        // Runs after super.method_5958(); with method_6032() at 250 and method_6063() at 500, the
        // bar is set to 0.5.
        bossBar.method_5408(this.method_6032() / this.method_6063());
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossBar.method_14089(player);
    }

    /**
     * The three sound methods each return a fixed class_3417 field, the same three that
     * VoidGuardianBoss returns.
     */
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
