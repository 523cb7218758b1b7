/*
 * Keeps a timed state on the sceptre. Right-clicking stores 1200 ticks under NBT_INFINI in the
 * sceptre's rune data and plays a sound, and onTick lowers the stored value by one per call. The
 * cooldown is also 1200 ticks.
 */
package com.valredor.vybix.item.rune;

import com.valredor.vybix.item.sceptre.SceptreItem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RuneInfini extends RuneItem {
    /**
     * Key of the remaining-tick counter in the sceptre's rune data; it is public, so other classes
     * can refer to it.
     */
    public static final String NBT_INFINI = "InfiniActive";
    public RuneInfini() { super("rune_infini"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        // Sets a 1200-tick counter; onTick lowers it by one per tick and stops at 0, so it never
        // goes negative.
        SceptreItem.setRuneData(sceptre, NBT_INFINI, 1200); // 60s
        world.method_8396(null, player.method_24515(), class_3417.field_15119,
            class_3419.field_15248, 1.0f, 1.5f);
    }

    @Override
    public void onTick(class_1657 player, class_1937 world, class_1799 sceptre) {
        int remaining = SceptreItem.getRuneData(sceptre, NBT_INFINI);
        if (remaining > 0) {
            SceptreItem.setRuneData(sceptre, NBT_INFINI, remaining - 1);
        }
    }

    @Override public int getCooldownTicks() { return 1200; }
}
