/*
 * While the rune is active, each tick keeps a field_5906 effect on the player by reapplying a
 * short one when needed.
 */
package com.valredor.vybix.item.rune;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/** Poids Plume : Slow Falling permanent. */
public class RunePoidsPLume extends RuneItem {

    public RunePoidsPLume() { super("rune_poids_plume"); }

    @Override
    public void onTick(class_1657 player, class_1937 world, class_1799 sceptre) {
        class_1293 sf = player.method_6112(
            class_1294.field_5906);
        // A new 20-tick instance is applied only when the effect is absent or its method_5584
        // value is under 5, so it is not re-added every tick.
        if (sf == null || sf.method_5584() < 5) {
            player.method_6092(new class_1293(
                class_1294.field_5906,
                20, 0, false, false));
        }
    }
}
