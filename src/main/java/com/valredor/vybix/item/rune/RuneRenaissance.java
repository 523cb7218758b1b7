/*
 * Cancels a player death by raising a use counter stored on the sceptre, applying the method_6063
 * value through method_6033 and playing a sound. It refuses once three uses are recorded.
 */
package com.valredor.vybix.item.rune;

import com.valredor.vybix.item.sceptre.SceptreItem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Renaissance : survit à une mort (3 utilisations max). */
public class RuneRenaissance extends RuneItem {

    public static final String NBT_LIVES = "RenaissanceLives";

    public RuneRenaissance() { super("rune_renaissance"); }

    @Override
    public boolean onPlayerDeath(class_1657 player, class_1937 world, class_1799 sceptre) {
        int lives = SceptreItem.getRuneData(sceptre, NBT_LIVES);
        // If the stored count starts at 0, deaths are cancelled at 0→1, 1→2 and 2→3. A fourth
        // death finds 3 and returns false. The counter lives on the sceptre stack, not on the
        // player.
        if (lives >= 3) return false; // déjà utilisé 3 fois
        SceptreItem.setRuneData(sceptre, NBT_LIVES, lives + 1);
        player.method_6033(player.method_6063());
        world.method_8396(null, player.method_24515(),
            class_3417.field_14931,
            class_3419.field_15248, 1.0f, 1.0f);
        return true; // mort annulée
    }
}
