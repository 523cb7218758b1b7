/*
 * Fires a 30-block beam from the player's eye along their look direction. It deals 12 damage,
 * attributed to the player, to every living entity on the line, not only the first one, then plays
 * a sound.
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

public class RuneEchoStrident extends RuneItem {
    public RuneEchoStrident() { super("rune_echo_strident"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        class_243 start = player.method_33571();
        class_243 dir   = player.method_5828(1f);
        double range = 30.0;
        class_243 end = start.method_1019(dir.method_1021(range));

        // Raycast entités
        class_238 searchBox = new class_238(
            Math.min(start.field_1352, end.field_1352) - 1, Math.min(start.field_1351, end.field_1351) - 1, Math.min(start.field_1350, end.field_1350) - 1,
            Math.max(start.field_1352, end.field_1352) + 1, Math.max(start.field_1351, end.field_1351) + 1, Math.max(start.field_1350, end.field_1350) + 1
        );

        for (class_1309 entity : world.method_8390(class_1309.class, searchBox,
                e -> e != player)) {
            // Vérifier si l'entité est sur la ligne
            class_243 toEntity = entity.method_19538().method_1020(start);
            // dir is a unit vector, so dot is how far along the beam the entity's position
            // projects. Entities behind the eye or more than 30 blocks along are skipped.
            double dot = toEntity.method_1026(dir);
            if (dot < 0 || dot > range) continue;
            class_243 proj = start.method_1019(dir.method_1021(dot));
            // The gap between the projected point and the entity's feet position must be at most
            // 1.5. For example, an entity 10 blocks ahead and 1 to the side is hit; one 2 to the
            // side is not.
            if (proj.method_1022(entity.method_19538()) > 1.5) continue;

            entity.method_5643(world.method_48963().method_48802(player), 12.0f);
        }

        world.method_8396(null, player.method_24515(), class_3417.field_38830,
            class_3419.field_15248, 1.0f, 1.5f);
    }

    @Override public int getCooldownTicks() { return 60; }
}
