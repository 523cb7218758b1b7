/*
 * On a server world, spawns three vexes around the caster. Each appears at a random spot within
 * 1.5 blocks on x and z and 1 block up, facing the player's yaw; a sound then plays.
 */
package com.valredor.vybix.item.rune;

import net.minecraft.class_1299;
import net.minecraft.class_1634;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RuneEssaim extends RuneItem {
    public RuneEssaim() { super("rune_essaim"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        if (!(world instanceof class_3218 serverWorld)) return;
        // Spawn 3 vexes
        for (int i = 0; i < 3; i++) {
            class_1634 vex = class_1299.field_6059.method_5883(serverWorld);
            // A null result from method_5883 is skipped, so fewer than three vexes may appear.
            if (vex != null) {
                vex.method_5808(
                    player.method_23317() + (player.method_59922().method_43058() - 0.5) * 3,
                    player.method_23318() + 1,
                    player.method_23321() + (player.method_59922().method_43058() - 0.5) * 3,
                    player.method_36454(), 0
                );
                // 2400 ticks are passed to method_7181, the same value as the rune's cooldown.
                vex.method_7181(2400);
                serverWorld.method_8649(vex);
            }
        }
        world.method_8396(null, player.method_24515(), class_3417.field_14898,
            class_3419.field_15248, 1.0f, 1.0f);
    }

    @Override public int getCooldownTicks() { return 2400; }
}
