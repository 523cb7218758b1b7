/*
 * Right-click pushes each living entity other than the player within 10 blocks outward and
 * slightly upward, then plays a sound at the player.
 */
package com.valredor.vybix.item.rune;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Onde de Choc : repousse mobs et joueurs dans un rayon 10 blocs. Cooldown 4s. */
public class RuneOndeDeChoc extends RuneItem {

    public RuneOndeDeChoc() { super("rune_onde_de_choc"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        double radius = 10.0;
        // Inflating the box gives a cube whose corners lie farther than 10 blocks away, so the
        // distance test below cuts the set down to a sphere.
        class_238 area = player.method_5829().method_1014(radius);
        for (class_1309 e : world.method_8390(
                class_1309.class, area, e -> e != player)) {
            class_243 dir = e.method_19538().method_1020(player.method_19538()).method_1029();
            double dist = e.method_19538().method_1022(player.method_19538());
            if (dist > radius) continue;
            // Only the X and Z parts of the unit direction are scaled, by 2.5, and the vertical
            // value is fixed at 0.6. An entity 4 blocks due east gets (2.5, 0.6, 0); a height
            // difference shrinks the horizontal push.
            e.method_18800(dir.field_1352 * 2.5, 0.6, dir.field_1350 * 2.5);
            e.field_6037 = true;
        }
        world.method_8396(null, player.method_24515(),
            class_3417.field_15152.comp_349(),
            class_3419.field_15248, 0.8f, 0.5f);
    }

    @Override public int getCooldownTicks() { return 80; } // 4s
}
