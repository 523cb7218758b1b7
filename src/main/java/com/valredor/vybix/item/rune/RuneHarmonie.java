/*
 * Heals the caster and every other player in the 10-block box around them by 6 health each, then
 * plays a sound at the caster.
 */
package com.valredor.vybix.item.rune;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RuneHarmonie extends RuneItem {
    public RuneHarmonie() { super("rune_harmonie"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        class_238 area = player.method_5829().method_1014(10.0);
        // The caster, also in this box, is left out here and healed once by the line below.
        for (class_1657 ally : world.method_8390(class_1657.class, area, e -> e != player)) {
            ally.method_6025(6.0f);
        }
        // The caster gets the same 6 as each ally; e.g. with two allies nearby, three heals are
        // given in all.
        player.method_6025(6.0f);
        world.method_8396(null, player.method_24515(), class_3417.field_15114.comp_349(),
            class_3419.field_15248, 1.0f, 1.2f);
    }

    @Override public int getCooldownTicks() { return 120; }
}
