/*
 * Puts two status effects on every non-player living entity in the 12-block box around the caster,
 * both for 200 ticks (10 s): one at amplifier 3 (level IV) and one at amplifier 1 (level II). A
 * low-pitched sound then plays. The 100-tick cooldown is half the effect length, so a recast can
 * renew the effects before they end.
 */
package com.valredor.vybix.item.rune;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RuneInfrason extends RuneItem {
    public RuneInfrason() { super("rune_infrason"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        class_238 area = player.method_5829().method_1014(12.0);
        for (class_1309 entity : world.method_8390(class_1309.class, area,
                e -> !(e instanceof class_1657))) {
            entity.method_6092(new class_1293(class_1294.field_5901, 200, 3));
            entity.method_6092(new class_1293(class_1294.field_5909, 200, 1));
        }
        world.method_8396(null, player.method_24515(), class_3417.field_38078,
            class_3419.field_15248, 1.5f, 0.3f);
    }

    @Override public int getCooldownTicks() { return 100; }
}
