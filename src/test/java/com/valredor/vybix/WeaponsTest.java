/*
 * Drives the wither bow and the warden sword through arrow hits, melee hits, kills, right clicks
 * and ticks, then reads back their progress from the stack's custom data and their tooltips.
 * setTag overwrites the whole custom data with just two keys, so a test can jump a weapon straight
 * to a hit or kill count and level. That also drops any combo counter or timer stored earlier.
 * skulls() counts every wither skull in the world, so its expected values add up across one test.
 */
package com.valredor.vybix;

import static org.junit.jupiter.api.Assertions.*;

import com.valredor.vybix.entity.VybixEntities;
import com.valredor.vybix.item.WitherBowItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1687;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class WeaponsTest {

    /**
     * A new compound replaces the old data, so only these two keys remain afterwards.
     */
    private static void setTag(class_1799 stack, String key1, int v1, String key2, int v2) {
        class_2487 tag = new class_2487();
        tag.method_10569(key1, v1);
        tag.method_10569(key2, v2);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    private static int tag(class_1799 stack, String key) {
        return stack.method_57824(class_9334.field_49628).method_57461().method_10550(key);
    }

    private static long skulls() {
        return Game.world().entities().stream().filter(e -> e instanceof class_1687).count();
    }

    private static String tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, class_1792.class_9635.field_51353, lines, class_1836.field_41070);
        // Tooltip lines are joined with a trailing newline each, so a check can span line breaks,
        // as in "Niveau : Dormant\nHits : 0/100".
        return lines.stream().map(class_2561::getString).reduce("", (a, b) -> a + b + "\n");
    }

    private static int witherAmp(class_1309 target) {
        return target.method_6112(class_1294.field_5920).method_5578();
    }

    @Test
    void witherBowArrowHitsLevelAndCombo() {
        class_3222 player = Game.freshPlayer();
        class_1799 bow = Game.hold(player, "wither_bow");
        class_1309 target = Game.spawn(VybixEntities.VOID_GUARDIAN_BOSS, 0, 0, 5);

        // A fresh arrow owned by the player is fired for each hit; at level 0 it gives amplifier
        // 0, and the hit count goes from 0 to 1.
        new class_1665(Game.world(), player).hit(target, 2f);
        assertEquals(0, witherAmp(target));
        assertEquals(1, WitherBowItem.getHits(bow));
        assertEquals(0, WitherBowItem.getCombo(bow), "no combo below level 2");

        // 99 hits plus this arrow make 100, which the next assertion shows lands directly on level
        // 2. The combo starts at 1 because setTag removed any earlier combo.
        setTag(bow, WitherBowItem.NBT_HITS, 99, WitherBowItem.NBT_LEVEL, 0);
        new class_1665(Game.world(), player).hit(target, 2f);
        assertEquals(2, WitherBowItem.getLevel(bow));
        assertEquals(1, WitherBowItem.getCombo(bow));
        new class_1665(Game.world(), player).hit(target, 2f);
        assertEquals(1, witherAmp(target), "Wither II at level 2");
        // This is the third hit in a row at level 2: combo 3 fires three wither skulls and then
        // resets the combo to 0.
        new class_1665(Game.world(), player).hit(target, 2f);
        assertEquals(3, skulls(), "3 wither heads");
        assertEquals(0, WitherBowItem.getCombo(bow));
        assertTrue(Game.lastMessage(player).contains("3 Têtes du Wither"));

        // 199 + 1 = 200 hits take the level from 0 straight to 3, and the combo again starts at 1.
        setTag(bow, WitherBowItem.NBT_HITS, 199, WitherBowItem.NBT_LEVEL, 0);
        new class_1665(Game.world(), player).hit(target, 2f);
        assertEquals(3, WitherBowItem.getLevel(bow), "200 hits go straight from 0 to 3");
        new class_1665(Game.world(), player).hit(target, 2f);
        new class_1665(Game.world(), player).hit(target, 2f);
        assertEquals(2, witherAmp(target));
        // The three skulls from level 2 are still in the world, so 3 + 5 = 8 means the third combo
        // hit at level 3 fired five.
        assertEquals(8, skulls(), "skull storm of 5");
        assertTrue(Game.lastMessage(player).contains("Tempête du Néant"));
    }

    @Test
    void witherBowComboTimerAndTooltip() {
        class_3222 player = Game.freshPlayer();
        class_1799 bow = Game.hold(player, "wither_bow");
        class_1309 target = Game.spawn(VybixEntities.VOID_GUARDIAN_BOSS, 0, 0, 5);
        assertTrue(tooltip(bow).contains("Niveau : Dormant\nHits : 0/100"));

        setTag(bow, WitherBowItem.NBT_HITS, 150, WitherBowItem.NBT_LEVEL, 2);
        // A hit at level 2 sets the combo timer to COMBO_TIMEOUT.
        new class_1665(Game.world(), player).hit(target, 2f);
        assertEquals(WitherBowItem.COMBO_TIMEOUT, tag(bow, WitherBowItem.NBT_COMBO_TIMER));
        Game.ticks(1);
        assertEquals(WitherBowItem.COMBO_TIMEOUT - 1, tag(bow, WitherBowItem.NBT_COMBO_TIMER), "one per tick");
        // After 1 + (COMBO_TIMEOUT - 2) ticks the timer reads 1 and the combo survives; the next
        // tick runs it out, and the combo is lost with a message to the player.
        Game.ticks(WitherBowItem.COMBO_TIMEOUT - 2);
        assertEquals(1, WitherBowItem.getCombo(bow));
        Game.ticks(1);
        assertEquals(0, WitherBowItem.getCombo(bow));
        assertEquals("Combo perdu !", Game.lastMessage(player));

        // At 151 hits the tooltip's progress bar toward 200 must start with 15 full blocks.
        assertTrue(tooltip(bow).contains("Hits : 151/200\n[" + "\u2588".repeat(15)));
        setTag(bow, WitherBowItem.NBT_HITS, 250, WitherBowItem.NBT_LEVEL, 3);
        String max = tooltip(bow);
        assertTrue(max.contains("Hits : 250 \u2014 MAX") && max.contains("Wither III")
                && max.contains("Combo x3 : Tempête du Néant"), max);
    }

    @Test
    void wardenSwordHitsKillsAndTooltip() {
        class_3222 player = Game.freshPlayer();
        class_1799 sword = Game.hold(player, "warden_sword");
        class_1792 item = sword.method_7909();
        class_1309 boss = Game.spawn(VybixEntities.VOID_GUARDIAN_BOSS, 0, 1, 3);

        assertTrue(item.method_7873(sword, boss, player));
        assertTrue(boss.method_6059(class_1294.field_5919), "blindness");
        assertFalse(boss.method_6059(class_1294.field_5909), "no slowness below level 2");

        setTag(sword, "WardenSwordKills", 150, "WardenSwordLevel", 2);
        // Health is set to 50 first, so the unchanged 50 afterwards shows that the level 2 hit
        // only adds slowness.
        boss.method_6033(50);
        item.method_7873(sword, boss, player);
        assertTrue(boss.method_6059(class_1294.field_5909), "slowness at level 2");
        assertEquals(50f, boss.method_6032(), "no bonus at level 2");

        setTag(sword, "WardenSwordKills", 300, "WardenSwordLevel", 3);
        // The damage is applied separately, taking health from 50 to 35. That is under 30 % of the
        // boss's 200 maximum, which is 60, so the level 3 hit adds 15 more damage and leaves 20.
        boss.method_5643(new class_1282(player, player), 15f); // the sword's own full-strength hit
        item.method_7873(sword, boss, player);
        assertEquals(20f, boss.method_6032(), "+15 under 30 % health, right after the hit");
        // At 100 health the boss is above the 60 limit, so no bonus is dealt.
        boss.method_6033(100);
        item.method_7873(sword, boss, player);
        assertEquals(100f, boss.method_6032(), "no bonus above 30 %");

        setTag(sword, "WardenSwordKills", 99, "WardenSwordLevel", 0);
        // The boss is killed first, then the hit is registered, so the kill takes the count from
        // 99 to 100 and the level-up message announces level 2.
        boss.method_5643(new class_1282(player, player), 1000f);
        item.method_7873(sword, boss, player);
        assertEquals(100, tag(sword, "WardenSwordKills"));
        assertEquals("⚔ Warden Sword évolue au niveau 2 !", Game.lastMessage(player));
        String tip = tooltip(sword);
        assertTrue(tip.contains("Niveau : ✦ Éveillée\nKills : 100/300") && tip.contains("Clic droit : Sonic Boom"), tip);
    }

    @Test
    void wardenSwordRightClick() {
        class_3222 player = Game.freshPlayer();
        class_1799 sword = Game.hold(player, "warden_sword");
        class_1792 item = sword.method_7909();
        class_1309 front = Game.spawn(VybixEntities.VOID_GUARDIAN_BOSS, 0, 1, 10);
        class_1309 behind = Game.spawn(VybixEntities.VOID_GUARDIAN_BOSS, 0, 1, -10);

        // At level 0 the right click ends with a fixed result, sends a message starting "Évoluez"
        // and leaves the front boss at full health.
        assertEquals(class_1269.field_5814, item.method_7836(Game.world(), player, class_1268.field_5808).method_5467());
        assertTrue(Game.lastMessage(player).startsWith("Évoluez"));
        assertEquals(200f, front.method_6032());

        setTag(sword, "WardenSwordKills", 100, "WardenSwordLevel", 2);
        // At level 2 the sonic boom takes 15 from the front boss only and starts a 100-tick
        // cooldown. A second use during that cooldown does nothing.
        item.method_7836(Game.world(), player, class_1268.field_5808);
        assertEquals(185f, front.method_6032(), "sonic boom hits in front");
        assertEquals(200f, behind.method_6032(), "not behind");
        assertEquals(100, player.method_7357().remaining(item));
        item.method_7836(Game.world(), player, class_1268.field_5808);
        assertEquals(185f, front.method_6032(), "nothing during the cooldown");

        // Waiting 100 ticks clears the cooldown before the level 3 use.
        Game.ticks(100);
        setTag(sword, "WardenSwordKills", 300, "WardenSwordLevel", 3);
        // At level 3 the void roar takes 30 from both bosses, front (185 → 155) and behind (200 →
        // 170), gives the player an effect and sets a 200-tick cooldown.
        item.method_7836(Game.world(), player, class_1268.field_5808);
        assertEquals(155f, front.method_6032(), "void roar");
        assertEquals(170f, behind.method_6032(), "void roar all around");
        assertTrue(player.method_6059(class_1294.field_5910));
        assertEquals(200, player.method_7357().remaining(item));
    }
}
