/*
 * Covers the sceptre item itself: firing its active rune on right-click, ticking that rune while
 * held, cooldowns, the tooltip, cycling runes while sneaking, the rules for adding runes, and
 * socketing runes on an anvil. Runes and their per-rune data live on the stack and are read back
 * through the static helpers of SceptreItem, so each check inspects the stack.
 */
package com.valredor.vybix;

import static org.junit.jupiter.api.Assertions.*;

import com.valredor.vybix.item.rune.RuneInfini;
import com.valredor.vybix.item.sceptre.SceptreItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class SceptreTest {

    private static void use(class_3222 player) {
        player.method_6047().method_7909().method_7836(Game.world(), player, class_1268.field_5808);
    }

    /**
     * Builds a sceptre that is in no one's hand, for the rule and anvil checks.
     */
    private static class_1799 sceptre(String... runes) {
        class_1799 stack = new class_1799(Game.item("vybix_sceptre"));
        for (String rune : runes) SceptreItem.addRune(stack, rune);
        return stack;
    }

    /** The anvil's result for the sceptre and the rune; cost[0] gets its level cost. */
    private static class_1799 anvil(class_1799 left, String rune, int[] cost) {
        // The anvil's two input slots are filled and the result recomputed, then the level cost
        // and the output slot are read.
        class_1706 anvil = new class_1706(0);
        anvil.method_7611(0).method_53512(left);
        anvil.method_7611(1).method_53512(new class_1799(Game.item(rune)));
        anvil.method_24928();
        cost[0] = anvil.method_17402();
        return anvil.method_7611(2).method_7677();
    }

    @Test
    void rightClickFiresActiveRuneAndHeldSceptreTicksIt() {
        class_3222 player = Game.freshPlayer();
        class_1799 stack = Game.hold(player, "vybix_sceptre");
        SceptreItem.addRune(stack, "rune_infini");
        class_1792 item = stack.method_7909();

        use(player);
        // Use fires the active rune, setting its counter to 1200 and putting the sceptre item on a
        // 1200-tick cooldown.
        assertEquals(1200, SceptreItem.getRuneData(stack, RuneInfini.NBT_INFINI));
        assertEquals(1200, player.method_7357().remaining(item), "the rune's cooldown");

        Game.ticks(1);
        assertEquals(1199, SceptreItem.getRuneData(stack, RuneInfini.NBT_INFINI), "the held sceptre ticks its rune");

        use(player);
        // A second use during the cooldown does not fire again, since a fresh fire would put the
        // counter back to 1200.
        assertEquals(1199, SceptreItem.getRuneData(stack, RuneInfini.NBT_INFINI), "nothing during the cooldown");

        List<class_2561> tip = new ArrayList<>();
        // The tooltip shows a header with rune count over capacity, then the active rune marked ▶
        // by its translation key, then the sneak hint.
        item.method_7851(stack, class_1792.class_9635.field_51353, tip, class_1836.field_41070);
        assertEquals("Runes (1/3) :", tip.get(0).getString());
        assertEquals("▶ item.vybix.rune_infini", tip.get(1).getString());
        assertEquals("Accroupi + Clic droit : changer de rune", tip.get(2).getString());
    }

    @Test
    void sneakRightClickCyclesRunes() {
        class_3222 player = Game.freshPlayer();
        // While sneaking, use cycles instead of firing. With no runes it reports that, with one
        // rune it selects index 0, with two it moves on to 1, and it starts no cooldown.
        player.method_5660(true);
        class_1799 stack = Game.hold(player, "vybix_sceptre");
        use(player);
        assertEquals("Aucune rune installée", Game.lastMessage(player));

        SceptreItem.addRune(stack, "rune_infini");
        use(player);
        assertEquals("Rune active : item.vybix.rune_infini", Game.lastMessage(player));
        assertEquals(0, SceptreItem.getActiveIndex(stack));

        SceptreItem.addRune(stack, "rune_berserk");
        use(player);
        assertEquals("Rune active : item.vybix.rune_berserk", Game.lastMessage(player));
        assertEquals(1, SceptreItem.getActiveIndex(stack));
        assertFalse(player.method_7357().method_7904(stack.method_7909()), "cycling fires no rune");
    }

    @Test
    void runeRules() {
        class_1799 stack = sceptre("rune_infini", "rune_berserk");
        // A rune already present is refused and a fourth is refused at capacity 3, while insertion
        // order is kept.
        assertFalse(SceptreItem.addRune(stack, "rune_infini"), "duplicate refused");
        assertTrue(SceptreItem.addRune(stack, "rune_larsen"));
        assertFalse(SceptreItem.addRune(stack, "rune_essaim"), "capacity 3");
        assertEquals(List.of("rune_infini", "rune_berserk", "rune_larsen"), SceptreItem.getRunes(stack));

        // Only three runes exist, so index 5 is out of range and the first rune is returned.
        SceptreItem.setRuneData(stack, SceptreItem.NBT_ACTIVE_RUNE, 5);
        assertEquals(Game.item("rune_infini"), SceptreItem.getActiveRune(stack), "stale index falls back to the first");

        class_3222 player = Game.freshPlayer();
        // From the last index, 2, one cycle wraps back to 0.
        SceptreItem.setRuneData(stack, SceptreItem.NBT_ACTIVE_RUNE, 2);
        SceptreItem.cycleRune(player, stack);
        assertEquals(0, SceptreItem.getActiveIndex(stack), "cycling wraps");
    }

    @Test
    void anvilSocketsRune() {
        int[] cost = new int[1];
        class_1799 left = sceptre("rune_infini");
        // Adding rune_berserk to a one-rune sceptre yields a sceptre with both runes for 2 levels,
        // while the left input keeps only its first rune.
        class_1799 result = anvil(left, "rune_berserk", cost);
        assertEquals(List.of("rune_infini", "rune_berserk"), SceptreItem.getRunes(result));
        assertEquals(Game.item("vybix_sceptre"), result.method_7909());
        assertEquals(2, cost[0]);
        assertEquals(List.of("rune_infini"), SceptreItem.getRunes(left), "left stack unchanged");

        // A duplicate rune or a full sceptre gives an empty output and a cost of 0.
        assertTrue(anvil(left, "rune_infini", cost).method_7960(), "rune already there");
        assertEquals(0, cost[0]);
        assertTrue(anvil(sceptre("rune_infini", "rune_berserk", "rune_larsen"), "rune_essaim", cost).method_7960(), "full");
        assertEquals(0, cost[0]);
    }
}
