/*
 * Right-click gives the player two status effects for 160 ticks each and tells VybixEvents that
 * Larsen is active for those same 160 ticks, then plays a sound at the player.
 */
package com.valredor.vybix.item.rune;

import com.valredor.vybix.event.VybixEvents;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Larsen : deux effets de statut pendant 8 secondes. Cooldown 10s. */
public class RuneLarsen extends RuneItem {

    public RuneLarsen() { super("rune_larsen"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        // Amplifier 3 displays as level IV and amplifier 1 as level II; 160 ticks at 20 per second
        // is 8 seconds.
        player.method_6092(new class_1293(
            class_1294.field_5898, 160, 3)); // niveau IV (8s)
        player.method_6092(new class_1293(
            class_1294.field_5907, 160, 1));    // niveau II (8s)
        VybixEvents.activateLarsen(
            player.method_5667(), 160);
        world.method_8396(null, player.method_24515(),
            class_3417.field_15150,
            class_3419.field_15248, 1.0f, 0.8f);
    }

    /**
     * The 200-tick cooldown outlasts the 160-tick effects by 40 ticks.
     */
    @Override public int getCooldownTicks() { return 200; } // 10s
}
