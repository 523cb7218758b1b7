/*
 * Drains life from every non-player living entity in the box 8 blocks around the caster and heals
 * the caster by the total, capped at 10 health. The sound plays only if something was drained.
 */
package com.valredor.vybix.item.rune;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RuneDrainDeVie extends RuneItem {
    public RuneDrainDeVie() { super("rune_drain_de_vie"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        double radius = 8.0;
        class_238 area = player.method_5829().method_1014(radius);
        float totalHealed = 0;

        for (class_1309 entity : world.method_8390(class_1309.class, area,
                e -> !(e instanceof class_1657))) {
            // Each entity gives at most 4, or its remaining health if that is lower; e.g. a mob
            // with 2.5 health adds 2.5. Four full-health mobs add 16, and the heal below is cut to
            // 10.
            float drain = Math.min(4.0f, entity.method_6032());
            entity.method_5643(world.method_48963().method_48831(), drain);
            totalHealed += drain;
        }

        if (totalHealed > 0) {
            player.method_6025(Math.min(totalHealed, 10.0f));
            world.method_8396(null, player.method_24515(), class_3417.field_38068,
                class_3419.field_15248, 1.0f, 1.2f);
        }
    }

    @Override public int getCooldownTicks() { return 60; }
}
