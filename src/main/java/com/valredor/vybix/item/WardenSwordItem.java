/*
 * A sword item that levels up by counting kills, keeping a kill counter and a level in the stack's
 * custom data compound. Each successful player hit applies level-gated effects, then, if the
 * target died, addKill raises the level to 2 at 100 kills and 3 at 300, and a promotion is
 * announced. Right-click reads the same level to choose an ability and cooldown, and the tooltip
 * draws progress from both values. getTag reads and saveTag writes the compound; addKill is the
 * only place that changes it.
 */
package com.valredor.vybix.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class WardenSwordItem extends class_1829 {

    /**
     * Keys inside the custom data compound; a missing key reads as 0, so an untouched sword
     * reports 0 kills and level 0.
     */
    public static final String NBT_KILLS = "WardenSwordKills";
    public static final String NBT_LEVEL = "WardenSwordLevel";
    public static final int KILLS_LVL2 = 100;
    public static final int KILLS_LVL3 = 300;

    public WardenSwordItem() {
        // Single-item stack with 2000 durability and attack modifiers built from the same tool
        // material with 10 and -2.4.
        super(
            class_1834.field_22033,
            new class_1792.class_1793()
                .method_7889(1)
                .method_7895(2000)
                .method_57348(
                    class_1829.method_57394(class_1834.field_22033, 10, -2.4f)
                )
        );
    }

    // ── NBT helpers ──────────────────────────────────────────────────────────

    private static class_2487 getTag(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        // With no custom data component a new empty compound is returned; it is not attached to
        // the stack, so changes persist only after saveTag.
        return comp == null ? new class_2487() : comp.method_57461();
    }

    private static void saveTag(class_1799 stack, class_2487 tag) {
        // Replaces the whole component with one built from tag, so the compound passed in must
        // already hold every key that should remain.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    public static int getKills(class_1799 stack) {
        return getTag(stack).method_10550(NBT_KILLS);
    }

    public static int getLevel(class_1799 stack) {
        return getTag(stack).method_10550(NBT_LEVEL);
    }

    private static void addKill(class_1799 stack) {
        class_2487 tag = getTag(stack);
        int kills = tag.method_10550(NBT_KILLS) + 1;
        tag.method_10569(NBT_KILLS, kills);

        // Both checks compare against the level before this kill, so levels only rise, and level 1
        // is never assigned: a sword goes 0, 2, 3.
        int current = tag.method_10550(NBT_LEVEL);
        if (current < 2 && kills >= KILLS_LVL2) tag.method_10569(NBT_LEVEL, 2);
        if (current < 3 && kills >= KILLS_LVL3) tag.method_10569(NBT_LEVEL, 3);

        saveTag(stack, tag);
    }

    // ── Combat ───────────────────────────────────────────────────────────────

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        boolean result = super.method_7873(stack, target, attacker);
        // Extra effects run only when the superclass reports a successful hit and the attacker is
        // a player, since the cast player is the damage source and sound origin below.
        if (!result || !(attacker instanceof class_1657 player)) return result;

        int level = getLevel(stack);

        // Passif tous niveaux
        target.method_6092(new class_1293(class_1294.field_5919, 20, 0));

        // Niv 2+ : Lenteur
        if (level >= 2) {
            target.method_6092(new class_1293(class_1294.field_5909, 60, 1));
        }

        // Niv 3+ : dégâts bonus si cible < 30% HP
        if (level >= 3 && target.method_6032() / target.method_6063() < 0.30f) {
            // The hit has just put the target in its hurt cooldown, which would absorb the bonus.
            target.field_6008 = 0;
            // Reached only when health over max health is below 0.30: 5 of 20 gives 0.25 and
            // qualifies, while 6 of 20 is exactly 0.30 and does not.
            target.method_5643(player.method_37908().method_48963()
                .method_48802(player), 15.0f);
            player.method_37908().method_8396(
                null, player.method_24515(),
                class_3417.field_38830,
                class_3419.field_15248, 0.5f, 1.8f
            );
        }

        // Tracking kills
        if (target.method_29504()) {
            // Death is checked after the level 3 bonus, so a kill made by that bonus still counts;
            // the level is read before and after addKill to detect a promotion.
            int oldLevel = getLevel(stack);
            addKill(stack);
            int newLevel = getLevel(stack);
            if (newLevel > oldLevel) {
                player.method_7353(
                    class_2561.method_43470("⚔ Warden Sword évolue au niveau " + newLevel + " !")
                        .method_27692(class_124.field_1076),
                    true
                );
                player.method_37908().method_8396(
                    null, player.method_24515(),
                    class_3417.field_38067,
                    class_3419.field_15248, 1.0f, 1.5f
                );
            }
        }

        return result;
    }

    // ── Right-click (palier 2+) ──────────────────────────────────────────────

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Only the hand constant field_5808 triggers abilities; the other hand returns at once
        // with the stack unchanged.
        if (hand != class_1268.field_5808) return class_1271.method_22430(stack);

        int swordLevel = getLevel(stack);

        // Levels 0 and 1 show a hint and stop before any cooldown is checked or set.
        if (swordLevel < 2) {
            player.method_7353(
                class_2561.method_43470("Évoluez l'épée pour débloquer les capacités !")
                    .method_27692(class_124.field_1061),
                true
            );
            return class_1271.method_22431(stack);
        }

        if (player.method_7357().method_7904(this)) {
            return class_1271.method_22431(stack);
        }

        // Level 2 fires the beam with a 100-tick cooldown; any higher level uses the roar with 200
        // ticks.
        if (swordLevel == 2) {
            fireSonicBoom(player, world, stack);
            player.method_7357().method_7906(this, 100);
        } else {
            voidRoar(player, world, stack);
            player.method_7357().method_7906(this, 200);
        }

        return class_1271.method_22427(stack);
    }

    /**
     * Hits living entities near a ray from the eye along the normalized look direction. A cube of
     * half-width 25 pre-filters candidates; dot is each entity's distance along the ray and must
     * lie in 0 to 25, and its gap from the projected point must be at most 1.5. An entity 10 ahead
     * and 1 to the side is hit; 2 to the side is skipped.
     */
    private void fireSonicBoom(class_1657 player, class_1937 world, class_1799 stack) {
        class_243 eye = player.method_33571();
        class_243 dir = player.method_5828(1.0f).method_1029();
        double range = 25.0;

        List<class_1309> targets = world.method_8390(
            class_1309.class,
            new class_238(
                eye.field_1352 - range, eye.field_1351 - range, eye.field_1350 - range,
                eye.field_1352 + range, eye.field_1351 + range, eye.field_1350 + range
            ),
            e -> e != player
        );

        for (class_1309 entity : targets) {
            class_243 toEntity = entity.method_19538().method_1020(eye);
            double dot = toEntity.method_1026(dir);
            if (dot < 0 || dot > range) continue;

            class_243 proj = eye.method_1019(dir.method_1021(dot));
            if (proj.method_1022(entity.method_19538()) > 1.5) continue;

            // Each hit entity takes 15 damage attributed to the player and a 40-tick effect at
            // amplifier 0.
            entity.method_5643(
                world.method_48963().method_48802(player), 15.0f
            );
            entity.method_6092(
                new class_1293(class_1294.field_5919, 40, 0)
            );
        }

        world.method_8396(
            null, player.method_24515(),
            class_3417.field_38830,
            class_3419.field_15248, 1.0f, 1.0f
        );
    }

    /**
     * Radius attack around the player: the inflated bounding box gathers candidates, and the
     * distance check below trims the box's corners to a sphere of radius 15 measured between
     * positions.
     */
    private void voidRoar(class_1657 player, class_1937 world, class_1799 stack) {
        double radius = 15.0;
        List<class_1309> nearby = world.method_8390(
            class_1309.class,
            player.method_5829().method_1014(radius),
            e -> e != player
        );

        for (class_1309 entity : nearby) {
            if (entity.method_19538().method_1022(player.method_19538()) > radius) continue;

            entity.method_5643(
                world.method_48963().method_48802(player), 30.0f
            );
            entity.method_6092(
                new class_1293(class_1294.field_5919, 60, 0)
            );
            entity.method_6092(
                new class_1293(class_1294.field_5909, 100, 2)
            );

            // Unit vector from player to entity, scaled by 2 in x and z, plus a fixed 0.5 upward;
            // an entity straight along +x gains velocity (2, 0.5, 0).
            class_243 dir = entity.method_19538().method_1020(player.method_19538()).method_1029();
            entity.method_18800(dir.field_1352 * 2.0, 0.5, dir.field_1350 * 2.0);
        }

        world.method_8396(
            null, player.method_24515(),
            class_3417.field_38075,
            class_3419.field_15248, 1.5f, 0.8f
        );

        // After the roar the user gets a 100-tick effect at amplifier 1.
        player.method_6092(
            new class_1293(class_1294.field_5910, 100, 1)
        );
    }

    // ── Tooltip ──────────────────────────────────────────────────────────────

    @Override
    public void method_7851(
        class_1799 stack, class_1792.class_9635 context,
        List<class_2561> tooltip, class_1836 type
    ) {
        int kills = getKills(stack);
        int level = getLevel(stack);
        // Any level other than 2 or 3, including 1, takes the default label.
        String levelName = switch (level) {
            case 2  -> "✦ Éveillée";
            case 3  -> "✦✦ Transcendante";
            default -> "Dormante";
        };

        tooltip.add(
            class_2561.method_43470("Niveau : " + levelName)
                .method_27692(level >= 2 ? class_124.field_1076 : class_124.field_1080)
        );

        if (level < 3) {
            // Progress counts total kills toward 100 at level 0 and toward 300 otherwise, so a
            // newly promoted sword with 100 kills already shows a third.
            int target  = (level == 0) ? KILLS_LVL2 : KILLS_LVL3;
            int current = Math.min(kills, target);
            // Kills are capped at the target, so the bar never exceeds 20 cells; 37 of 100 gives
            // 7.4, truncated to 7 filled and 13 empty.
            int bar     = (int)((current / (float) target) * 20);
            tooltip.add(
                class_2561.method_43470("Kills : " + current + "/" + target)
                    .method_27692(class_124.field_1063)
            );
            String filled = "█".repeat(bar);
            String empty  = "░".repeat(20 - bar);
            tooltip.add(
                class_2561.method_43470("[" + filled + empty + "]")
                    .method_27692(class_124.field_1064)
            );
        } else {
            tooltip.add(
                class_2561.method_43470("Kills : " + kills + " — MAX")
                    .method_27692(class_124.field_1065)
            );
        }

        tooltip.add(
            class_2561.method_43470("─────────────────")
                .method_27692(class_124.field_1063)
        );
        tooltip.add(
            class_2561.method_43470("Passif : Onde sonique (aveugle)")
                .method_27692(class_124.field_1075)
        );
        // Ability lines change text and colour on the same thresholds the right-click handler
        // uses, 2 and 3.
        tooltip.add(
            class_2561.method_43470(
                level >= 2 ? "Clic droit : Sonic Boom" : "Clic droit : (débloquer à 100 kills)"
            ).method_27692(level >= 2 ? class_124.field_1076 : class_124.field_1063)
        );
        tooltip.add(
            class_2561.method_43470(
                level >= 3 ? "Clic droit : Rugissement du Void" : "Rugissement du Void : (débloquer à 300 kills)"
            ).method_27692(level >= 3 ? class_124.field_1065 : class_124.field_1063)
        );
    }
}
