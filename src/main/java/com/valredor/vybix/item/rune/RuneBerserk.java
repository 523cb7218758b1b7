/*
 * Trades health for a buff: right-clicking costs the player 5 health and grants a status effect at
 * amplifier 2 (level III) for 100 ticks. The cooldown is also 100 ticks.
 */
package com.valredor.vybix.item.rune;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class RuneBerserk extends RuneItem {
    public RuneBerserk() { super("rune_berserk"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        // Vérifier santé > 5
        float cost = 5.0f;
        // The cast needs more than 5 health, so the cost never brings the player to 0; e.g. 20
        // goes to 15, while exactly 5 does nothing.
        if (player.method_6032() <= cost) return;

        player.method_6033(player.method_6032() - cost);
        player.method_6092(new class_1293(class_1294.field_5910, 100, 2));
    }

    @Override public int getCooldownTicks() { return 100; }
}
