/*
 * Right-clicking gives the player a status effect at amplifier 4 (level V) for 3600 ticks (3
 * minutes) and plays a sound at their position. The 3600-tick cooldown equals the effect's length.
 */
package com.valredor.vybix.item.rune;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RuneChancePure extends RuneItem {
    public RuneChancePure() { super("rune_chance_pure"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        player.method_6092(new class_1293(class_1294.field_5926, 3600, 4));
        world.method_8396(null, player.method_24515(), class_3417.field_14627,
            class_3419.field_15248, 1.0f, 1.5f);
    }

    @Override public int getCooldownTicks() { return 3600; }
}
