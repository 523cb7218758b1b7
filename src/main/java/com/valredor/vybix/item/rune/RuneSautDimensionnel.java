/*
 * Right-click moves the player along the normalised look direction to the farthest point within 50
 * blocks where the target block and the one from method_10084 both pass the method_26215 test.
 */
package com.valredor.vybix.item.rune;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Saut Dimensionnel : téléporte jusqu'à 50 blocs dans la direction du regard. Cooldown 3s. */
public class RuneSautDimensionnel extends RuneItem {

    public RuneSautDimensionnel() { super("rune_saut_dimensionnel"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        class_243 look = player.method_5828(1.0f).method_1029();
        double distance = 50.0;
        // Trouver la destination libre la plus lointaine
        for (double d = distance; d > 1; d -= 1) {
            // For example, looking due east along X, the first try is exactly 50 blocks east at
            // the player's Y.
            double x = player.method_23317() + look.field_1352 * d;
            double y = player.method_23318() + look.field_1351 * d;
            double z = player.method_23321() + look.field_1350 * d;
            class_2338 dest =
                class_2338.method_49637(x, y, z);
            if (world.method_8320(dest).method_26215()
                    && world.method_8320(dest.method_10084()).method_26215()) {
                // The player is moved to the exact sampled coordinates, not to the block centre.
                player.method_5859(x, y, z);
                world.method_8396(null, class_2338.method_49637(x, y, z),
                    class_3417.field_14879,
                    class_3419.field_15248, 1.0f, 1.0f);
                return;
            }
        }
    }

    @Override public int getCooldownTicks() { return 60; } // 3s
}
