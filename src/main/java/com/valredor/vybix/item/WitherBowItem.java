/*
 * A bow that levels up from the arrows it lands and builds three-hit combos. onArrowHit takes the
 * target, the bow stack and the shooter: it applies Wither, counts the hit and, from level 2,
 * raises the combo and rearms its timer. On the third combo hit it runs triggerComboAbility, which
 * picks a target and launches wither skulls. method_7888 runs each tick on the server and clears a
 * combo whose timer has run out, and method_7851 builds the tooltip from the same stored values.
 * All state is four integer keys in the stack's custom data, read with getTag and written back
 * with saveTag.
 */
package com.valredor.vybix.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class WitherBowItem extends class_1753 {

    /**
     * Keys in the stack's custom-data compound. All four are read with method_10550, so a stack
     * that never stored one reads 0: level 0 (Dormant), no hits, no combo.
     */
    public static final String NBT_HITS        = "WitherBowHits";
    public static final String NBT_LEVEL       = "WitherBowLevel";
    public static final String NBT_COMBO       = "WitherBowCombo";
    public static final String NBT_COMBO_TIMER = "WitherBowComboTimer";

    /**
     * Hit totals at which onArrowHit raises the level to 2 and then to 3. No level 1 is ever
     * stored, so a bow goes from 0 straight to 2 on its 100th hit.
     */
    public static final int HITS_LVL2     = 100;
    public static final int HITS_LVL3     = 200;
    /**
     * Countdown set on every hit at level 2 or more and lowered by one per method_7888 call (once per
     * server tick), so a combo is lost after 100 ticks without a hit.
     */
    public static final int COMBO_TIMEOUT = 100;

    public WitherBowItem() {
        // One item per stack and 800 durability points, set through the item settings builder.
        super(new class_1792.class_1793().method_7889(1).method_7895(800));
    }

    /**
     * A stack without the custom-data component gets an empty compound, so the getters read 0 and
     * callers can write into it and store it with saveTag.
     */
    public static class_2487 getTag(class_1799 stack) {
        class_9279 c = stack.method_57824(class_9334.field_49628);
        return c == null ? new class_2487() : c.method_57461();
    }

    /**
     * Wraps the compound in a new custom-data component and sets it on the stack; callers here
     * always follow their edits to a getTag result with this call.
     */
    public static void saveTag(class_1799 stack, class_2487 tag) {
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    public static int getLevel(class_1799 s) { return getTag(s).method_10550(NBT_LEVEL); }
    public static int getHits(class_1799 s)  { return getTag(s).method_10550(NBT_HITS); }
    public static int getCombo(class_1799 s) { return getTag(s).method_10550(NBT_COMBO); }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Client-side calls stop here, so the countdown runs on the server only.
        if (world.method_8608()) return;
        class_2487 tag = getTag(stack);
        int timer = tag.method_10550(NBT_COMBO_TIMER);
        int combo = tag.method_10550(NBT_COMBO);
        // With no active combo this returns before saveTag, so idle ticks leave the stack
        // unchanged.
        if (combo <= 0 || timer <= 0) return;
        tag.method_10569(NBT_COMBO_TIMER, timer - 1);
        // When the timer reaches 0 the combo is dropped, e.g. combo 2 with timer 1 becomes combo 0
        // and timer 0. A player holder is then shown "Combo perdu !" above the hotbar.
        if (timer - 1 <= 0) {
            tag.method_10569(NBT_COMBO, 0);
            tag.method_10569(NBT_COMBO_TIMER, 0);
            if (entity instanceof class_1657 p)
                p.method_7353(class_2561.method_43470("Combo perdu !").method_27692(class_124.field_1061), true);
        }
        // Runs on every tick while a combo is live, because the timer has changed.
        saveTag(stack, tag);
    }

    public static void onArrowHit(class_1309 target, class_1799 bow, class_1657 player) {
        // A missing bow or a stack of another item is ignored, so callers can pass whatever stack
        // shot the arrow.
        if (bow == null || !(bow.method_7909() instanceof WitherBowItem)) return;
        int bowLevel = getLevel(bow);
        // Maps the level to the effect amplifier: level 0 gives amplifier 0 (Wither I), level 2
        // gives 1 (Wither II), level 3 gives 2 (Wither III). This uses the level from before the
        // current hit is counted.
        int witherLevel = switch (bowLevel) {
            case 2  -> 1;
            case 3  -> 2;
            default -> 0;
        };
        // 100 ticks, the 5 s shown in the tooltip.
        target.method_6092(new class_1293(class_1294.field_5920, 100, witherLevel));

        class_2487 tag = getTag(bow);
        // Counts the hit, then applies level-ups in order, e.g. 199 hits at level 2 becomes 200;
        // oldLevel 2 is below 3, so the level becomes 3. The oldLevel checks stop a higher stored
        // level from being lowered.
        int hits = tag.method_10550(NBT_HITS) + 1;
        tag.method_10569(NBT_HITS, hits);
        int oldLevel = tag.method_10550(NBT_LEVEL);
        if (oldLevel < 2 && hits >= HITS_LVL2) tag.method_10569(NBT_LEVEL, 2);
        if (oldLevel < 3 && hits >= HITS_LVL3) tag.method_10569(NBT_LEVEL, 3);
        // The level is read back after the level-up, so the hit that reaches level 2 already
        // counts as combo hit 1.
        int newLevel = tag.method_10550(NBT_LEVEL);

        // Below level 2 only the hit count is saved and the combo keys are never touched.
        if (newLevel >= 2) {
            int combo = tag.method_10550(NBT_COMBO) + 1;
            tag.method_10569(NBT_COMBO, combo);
            // Each combo hit rearms the full 100-tick window that method_7888 counts down.
            tag.method_10569(NBT_COMBO_TIMER, COMBO_TIMEOUT);
            // The combo is stored before the ability runs; the reset below then reads the tag
            // again with getTag and sets both combo keys to 0.
            saveTag(bow, tag);
            // Action-bar counter, shown in a different color on the third hit.
            player.method_7353(class_2561.method_43470("Combo : " + combo + "/3")
                    .method_27692(combo >= 3 ? class_124.field_1065 : class_124.field_1075), true);
            // On the third combo hit the ability fires with the level after the level-up. Combo
            // and timer then go back to 0, so the next hit starts again at 1.
            if (combo >= 3) {
                triggerComboAbility(player, player.method_37908(), bow, newLevel, target);
                class_2487 resetTag = getTag(bow);
                resetTag.method_10569(NBT_COMBO, 0);
                resetTag.method_10569(NBT_COMBO_TIMER, 0);
                saveTag(bow, resetTag);
            }
        } else {
            saveTag(bow, tag);
        }
    }

    private static void triggerComboAbility(class_1657 player, class_1937 world, class_1799 stack,
                                             int bowLevel, class_1309 lastTarget) {
        // Skulls are spawned only on a server world; on any other world the combo is still reset
        // afterwards by onArrowHit.
        if (!(world instanceof class_3218 serverWorld)) return;
        // The nearest non-player living entity around the player is preferred over the entity just
        // hit; lastTarget is used only when none is found.
        class_1309 target = findNearestTarget(player, world, 30.0);
        if (target == null) target = lastTarget;
        // onArrowHit only calls this with level 2 or higher, so the else branch handles level 3.
        // At level 2, if there is no target at all, nothing fires and no sound or message is sent.
        if (bowLevel == 2) {
            if (target == null) return;
            spawnWitherHeads(player, serverWorld, target, 3);
            world.method_8396(null, player.method_24515(), class_3417.field_14588,
                    class_3419.field_15248, 1.0f, 0.8f);
            player.method_7353(class_2561.method_43470("\u2620 3 Têtes du Wither !").method_27692(class_124.field_1065), true);
        } else {
            // The storm is centred on the target's position or, with no target, on the point 15
            // blocks ahead along the player's look direction.
            class_243 center = target != null ? target.method_19538()
                    : player.method_19538().method_1019(player.method_5828(1f).method_1021(15.0));
            rainWitherSkulls(player, serverWorld, center, 5);
            world.method_8396(null, player.method_24515(), class_3417.field_15163,
                    class_3419.field_15248, 1.5f, 0.5f);
            player.method_7353(class_2561.method_43470("\u2620 Tempête du Néant !").method_27692(class_124.field_1064), true);
        }
    }

    private static void spawnWitherHeads(class_1657 player, class_3218 world, class_1309 target, int count) {
        for (int i = 0; i < count; i++) {
            // Random offsets in [-1, 1) block on x and z, so the skulls start from slightly
            // different points 1.5 blocks above the player's feet.
            double ox = (player.method_59922().method_43058() - 0.5) * 2;
            double oz = (player.method_59922().method_43058() - 0.5) * 2;
            class_243 origin = new class_243(player.method_23317() + ox, player.method_23318() + 1.5, player.method_23321() + oz);
            // Unit vector from the launch point to the target's mid-height (feet plus half its
            // height), so each skull flies at the body rather than the feet.
            class_243 dir = target.method_19538().method_1031(0, target.method_17682() / 2.0, 0).method_1020(origin).method_1029();
            class_1687 skull = new class_1687(world, player, dir);
            skull.method_5814(origin.field_1352, origin.field_1351, origin.field_1350);
            skull.method_7502(false);
            world.method_8649(skull);
        }
    }

    private static void rainWitherSkulls(class_1657 player, class_3218 world, class_243 center, int count) {
        for (int i = 0; i < count; i++) {
            // Skulls start in a 10x10 square (offsets in [-5, 5)) 20 blocks above the centre and
            // head down with a horizontal drift under 0.05 per axis. For example, draws of 0.8 and
            // 0.3 give offsets 3 and -2.
            double ox = (player.method_59922().method_43058() - 0.5) * 10;
            double oz = (player.method_59922().method_43058() - 0.5) * 10;
            double vx = (player.method_59922().method_43058() - 0.5) * 0.1;
            double vz = (player.method_59922().method_43058() - 0.5) * 0.1;
            class_1687 skull = new class_1687(world, player, new class_243(vx, -1, vz));
            skull.method_5814(center.field_1352 + ox, center.field_1351 + 20, center.field_1350 + oz);
            skull.method_7502(false);
            world.method_8649(skull);
        }
    }

    /**
     * Linear scan over non-player living entities in the player's box grown by the radius on every
     * side, which is a cube rather than a sphere. It keeps the smallest distance, takes the first
     * found on ties, and returns null when the box holds none.
     */
    private static class_1309 findNearestTarget(class_1657 player, class_1937 world, double radius) {
        class_1309 closest = null;
        double minDist = Double.MAX_VALUE;
        for (class_1309 e : world.method_8390(class_1309.class,
                player.method_5829().method_1014(radius), e -> !(e instanceof class_1657))) {
            double dist = e.method_5739(player);
            if (dist < minDist) { minDist = dist; closest = e; }
        }
        return closest;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 ctx, List<class_2561> tip, class_1836 type) {
        int hits     = getHits(stack);
        int bowLevel = getLevel(stack);
        String levelName = switch (bowLevel) {
            case 2  -> "\u2726 Éveillé";
            case 3  -> "\u2726\u2726 Tempête du Néant";
            default -> "Dormant";
        };
        tip.add(class_2561.method_43470("Niveau : " + levelName)
                .method_27692(bowLevel >= 2 ? class_124.field_1076 : class_124.field_1080));
        if (bowLevel < 3) {
            // Progress is measured against the next threshold: 100 from level 0, 200 from level 2.
            // Hits are capped at the target, so bars stays in 0..20; e.g. 150 hits toward 200
            // gives (150/200)*20 = 15 filled and 5 empty.
            int target  = (bowLevel == 0) ? HITS_LVL2 : HITS_LVL3;
            int current = Math.min(hits, target);
            int bars    = (int)((current / (float)target) * 20);
            tip.add(class_2561.method_43470("Hits : " + current + "/" + target).method_27692(class_124.field_1063));
            tip.add(class_2561.method_43470("[" + "\u2588".repeat(bars) + "\u2591".repeat(20 - bars) + "]")
                    .method_27692(class_124.field_1064));
        } else {
            // Level 3 has no further threshold, so the raw hit count is shown.
            tip.add(class_2561.method_43470("Hits : " + hits + " \u2014 MAX").method_27692(class_124.field_1065));
        }
        tip.add(class_2561.method_43470("\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500").method_27692(class_124.field_1063));
        // Uses the same level-to-amplifier mapping as onArrowHit, written as level names.
        String witherDesc = switch (bowLevel) {
            case 2  -> "Passif : Wither II (5s)";
            case 3  -> "Passif : Wither III (5s)";
            default -> "Passif : Wither I (5s)";
        };
        tip.add(class_2561.method_43470(witherDesc).method_27692(class_124.field_1075));
        tip.add(class_2561.method_43470(bowLevel >= 2
                ? "Combo x3 : 3 Têtes du Wither" : "Combo x3 : (débloquer à 100 hits)")
                .method_27692(bowLevel >= 2 ? class_124.field_1076 : class_124.field_1063));
        tip.add(class_2561.method_43470(bowLevel >= 3
                ? "Combo x3 : Tempête du Néant" : "Tempête : (débloquer à 200 hits)")
                .method_27692(bowLevel >= 3 ? class_124.field_1065 : class_124.field_1063));
    }
}
