/*
 * Fires each rune from a sceptre held in the main hand, either by calling the item's use method or
 * by ticking the server while it is held. It checks the numbers each rune produces on stand
 * targets, players and blocks. Every test starts from freshPlayer, so earlier entities and players
 * are gone. The beam and jump tests place their own blocks around x 4800 to 4900.
 */
package com.valredor.vybix;

import static org.junit.jupiter.api.Assertions.*;

import com.totemclaims.claim.ClaimManager;
import com.valredor.vybix.entity.VoidGuardianBoss;
import com.valredor.vybix.item.rune.RuneInfini;
import com.valredor.vybix.item.rune.RuneRayonGamma;
import com.valredor.vybix.item.rune.RuneRenaissance;
import com.valredor.vybix.item.sceptre.SceptreItem;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1634;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

/** Job 14: each rune fired from a sceptre, by right-click or by server ticks while held. */
class RunesTest {

    /** A sceptre carrying the rune, in the player's main hand. */
    private static class_1799 sceptre(class_3222 player, String rune) {
        class_1799 stack = Game.hold(player, "vybix_sceptre");
        SceptreItem.addRune(stack, rune);
        return stack;
    }

    /** Right-click with the held stack, through the item's use method. */
    private static void use(class_3222 player) {
        class_1799 stack = player.method_6047();
        stack.method_7909().method_7836(Game.world(), player, class_1268.field_5808);
    }

    private static class_1531 stand(double x, double y, double z) {
        return Game.spawn(class_1299.field_6131, x, y, z);
    }

    private static <T extends class_1297> List<T> all(Class<T> type) {
        return Game.world().entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    private static void assertEffect(class_1309 e, class_1293 expected) {
        // Looks up the effect of the expected type and compares only its duration and amplifier.
        class_1293 got = e.method_6112(expected.method_5579());
        assertNotNull(got);
        assertEquals(expected.method_5584(), got.method_5584());
        assertEquals(expected.method_5578(), got.method_5578());
    }

    private static void block(int x, int y, int z, net.minecraft.class_2248 b) {
        Game.world().method_8652(new class_2338(x, y, z), b.method_9564(), 3);
    }

    private static boolean air(int x, int y, int z) {
        return Game.world().method_8320(new class_2338(x, y, z)).method_26215();
    }

    @Test
    void berserkCostsFiveHealthAndIsRefusedAtFive() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_berserk");
        use(p);
        // Berserk costs 5 of the 20 health and gives an effect of 100 ticks at amplifier 2.
        assertEquals(15f, p.method_6032());
        assertEffect(p, new class_1293(class_1294.field_5910, 100, 2));

        p = Game.freshPlayer();
        sceptre(p, "rune_berserk");
        // At exactly 5 health the rune is refused, and health and effects stay untouched.
        p.method_6033(5f);
        use(p);
        assertEquals(5f, p.method_6032());
        assertNull(p.method_6112(class_1294.field_5910));
    }

    @Test
    void echoStridentHitsOnlyTheLineWithinThirty() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_echo_strident");
        // The stands lie along z from the origin: the one at z 20 is on the line, the one 3 blocks
        // aside is off it, and the one at z 32 is past the 30-block reach.
        class_1531 inLine = stand(0, 1, 20), aside = stand(3, 1, 10), far = stand(0, 1, 32);
        use(p);
        // The hit costs 12 health, from 20 down to 8.
        assertEquals(8f, inLine.method_6032());
        assertEquals(20f, aside.method_6032());
        assertEquals(20f, far.method_6032());
    }

    @Test
    void ondeDeChocPushesEntitiesWithinTen() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_onde_de_choc");
        class_1531 near = stand(3, 0, 4), corner = stand(8, 0, 8);
        use(p);
        // The stand at (3, 0, 4) is 5 away, so a push of 2.5 along the unit direction (0.6, 0.8)
        // gives 1.5 and 2.0, with 0.6 upwards, and field_6037 is set.
        assertEquals(1.5, near.method_18798().field_1352, 1e-9);
        assertEquals(0.6, near.method_18798().field_1351, 1e-9);
        assertEquals(2.0, near.method_18798().field_1350, 1e-9);
        assertTrue(near.field_6037);
        // (8, 0, 8) is about 11.3 away, beyond 10 although each coordinate is under 10, so the
        // range is a distance and not a box.
        assertEquals(0.0, corner.method_18798().method_1033(), 1e-9);
    }

    @Test
    void frequenceFataleHurtsWhatMovedSinceTheLastTick() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_frequence_fatale");
        class_1531 mover = stand(5, 0, 0), still = stand(0, 0, 5);
        Game.ticks(1);
        // Moving between two ticks costs the mover 1.5 health, from 20 to 18.5, while the stand
        // that stayed put keeps 20.
        mover.method_5814(6, 0, 0);
        Game.ticks(1);
        // the next tick sees the move once
        assertEquals(18.5f, mover.method_6032());
        assertEquals(20f, still.method_6032());
    }

    @Test
    void harmonieHealsPlayersAroundAndTheCasterOnce() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_harmonie");
        class_3222 ally = Game.server().join("Alex"), far = Game.server().join("Bob");
        ally.method_5814(5, 0, 0);
        far.method_5814(20, 0, 0);
        // All three start at 4. Caster and ally at distance 5 rise by 6 to 10, the one at 20 gets
        // nothing, and the caster is healed only once although it is itself a player in range.
        for (class_3222 each : List.of(p, ally, far)) each.method_6033(4f);
        use(p);
        assertEquals(10f, p.method_6032());
        assertEquals(10f, ally.method_6032());
        assertEquals(4f, far.method_6032());
    }

    @Test
    void larsenGivesEffectsAndReturnsHalfTheDamageWhileItLasts() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_larsen");
        class_1531 attacker = stand(1, 0, 1);
        use(p);
        assertEffect(p, new class_1293(class_1294.field_5898, 160, 3));
        assertEffect(p, new class_1293(class_1294.field_5907, 160, 1));
        // A hit of 4 costs the player 4 and sends half of it, 2, back to the attacker; after 160
        // ticks the effect has ended and the attacker keeps its 18.
        p.method_5643(new class_1282(attacker, attacker), 4f);
        assertEquals(16f, p.method_6032());
        assertEquals(18f, attacker.method_6032());
        Game.ticks(160);
        p.method_5643(new class_1282(attacker, attacker), 4f);
        assertEquals(18f, attacker.method_6032());
    }

    @Test
    void infrasonAffectsNonPlayersWithinTwelve() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_infrason");
        class_1531 near = stand(5, 0, 0), far = stand(15, 0, 0);
        class_3222 other = Game.server().join("Alex");
        use(p);
        // Only non-players within 12 are affected: the stand at 5 gets both 200-tick effects,
        // while the stand at 15, the other player and the caster get none.
        assertEffect(near, new class_1293(class_1294.field_5901, 200, 3));
        assertEffect(near, new class_1293(class_1294.field_5909, 200, 1));
        assertNull(far.method_6112(class_1294.field_5909));
        assertNull(other.method_6112(class_1294.field_5909));
        assertNull(p.method_6112(class_1294.field_5909));
    }

    @Test
    void sautDimensionnelGoesToTheFarthestFreeSpot() {
        class_3222 p = Game.freshPlayer();
        p.method_5814(4900, 0, 0);
        sceptre(p, "rune_saut_dimensionnel");
        // A block one above the feet at z 50 makes the jump stop at z 49, the farthest free spot
        // before it along z.
        block(4900, 1, 50, class_2246.field_10471);
        use(p);
        assertEquals(4900.0, p.method_23317(), 1e-9);
        assertEquals(0.0, p.method_23318(), 1e-9);
        assertEquals(49.0, p.method_23321(), 1e-9);
    }

    @Test
    void instabiliteMovesTheTargetToMidHeightOnAWinningRoll() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_instabilite");
        class_1531 target = stand(0, 1, 5);
        // Replacing the player's random source fixes the roll. A roll of 0.5 loses and leaves the
        // target at y 1; a roll of 0.4 wins and lifts it to y 128 with z still 5. The 20 ticks in
        // between let the second use take effect.
        p.field_5974 = roll(0.5f);
        use(p);
        assertEquals(1.0, target.method_23318());
        Game.ticks(20);
        p.field_5974 = roll(0.4f);
        use(p);
        assertEquals(128.0, target.method_23318());
        assertEquals(5.0, target.method_23321());
    }

    private static class_5819 roll(float value) {
        // Only method_43057 is overridden, and it returns the fixed value.
        return new class_5819() {
            @Override
            public float method_43057() { return value; }
        };
    }

    @Test
    void chancePureGivesLuck() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_chance_pure");
        use(p);
        assertEffect(p, new class_1293(class_1294.field_5926, 3600, 4));
    }

    @Test
    void poidsPlumeKeepsSlowFallingWhileHeld() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_poids_plume");
        // Nothing is used here, because holding the sceptre for 100 ticks is enough to keep the
        // effect on.
        Game.ticks(100);
        assertNotNull(p.method_6112(class_1294.field_5906));
    }

    @Test
    void drainDeVieTakesUpToFourEachAndHealsAtMostTen() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_drain_de_vie");
        p.method_6033(5f);
        class_1531 a = stand(2, 0, 0), b = stand(-2, 0, 0), weak = stand(0, 0, 2), far = stand(12, 0, 0);
        // The caster is at 5. The stands at distance 2 lose 4 each, the weak one only its 3, and
        // the one at 12 nothing. The 11 drained heal the caster by the cap of 10, to 15.
        weak.method_6033(3f);
        use(p);
        assertEquals(16f, a.method_6032());
        assertEquals(16f, b.method_6032());
        assertEquals(0f, weak.method_6032());
        assertEquals(20f, far.method_6032());
        assertEquals(15f, p.method_6032());
    }

    @Test
    void essaimSummonsThreeVexes() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_essaim");
        use(p);
        List<class_1634> vexes = all(class_1634.class);
        // Each of the three summons has 2400 life ticks and stands at y 1.
        assertEquals(3, vexes.size());
        for (class_1634 vex : vexes) {
            assertEquals(2400, vex.lifeTicks());
            assertEquals(1.0, vex.method_23318());
        }
    }

    @Test
    void doubleClonesTheEquipmentForSixHundredTicks() {
        class_3222 p = Game.freshPlayer();
        p.method_5673(class_1304.field_6169, new class_1799(Game.item("vybix_helmet")));
        sceptre(p, "rune_double");
        use(p);
        class_1531 clone = all(class_1531.class).get(0);
        // The clone stands at x 1, z 1, wears the player's helmet, holds the sceptre and carries
        // the player's name; it is still present after 599 ticks and removed on tick 600.
        assertEquals(1.0, clone.method_23317());
        assertEquals(1.0, clone.method_23321());
        assertEquals(Game.item("vybix_helmet"), clone.method_6118(class_1304.field_6169).method_7909());
        assertEquals(Game.item("vybix_sceptre"), clone.method_6047().method_7909());
        assertEquals("Steve", clone.method_5797().getString());
        Game.ticks(599);
        assertFalse(clone.method_31481());
        Game.ticks(1);
        assertTrue(clone.method_31481());
    }

    @Test
    void renaissanceCancelsThreeDeathsAndNotTheFourth() {
        class_3222 p = Game.freshPlayer();
        class_1799 stack = sceptre(p, "rune_renaissance");
        for (int i = 1; i <= 3; i++) {
            // Each lethal hit of 100 is cancelled: health returns to 20 and the lives counter on
            // the stack reads 1, 2, 3 in turn, and the fourth hit kills.
            p.method_5643(new class_1282(null, null), 100f);
            assertEquals(20f, p.method_6032());
            assertEquals(i, SceptreItem.getRuneData(stack, RuneRenaissance.NBT_LIVES));
            Game.ticks(10); // past the hurt cooldown
        }
        p.method_5643(new class_1282(null, null), 100f);
        assertTrue(p.method_29504());
    }

    @Test
    void rayonGammaBreaksBlocksAndHurtsUntilBedrockForTwoHundredTicks() {
        class_3222 p = Game.freshPlayer();
        p.method_5814(4800.5, 0, 0.5);
        class_1799 stack = sceptre(p, "rune_rayon_gamma");
        class_1531 victim = stand(4800.5, 0, 2.5);
        // The beam runs along z from (4800.5, 0, 0.5), and the block at z 8 stops it, so z 4
        // breaks while z 8 and z 12 stay.
        block(4800, 1, 4, class_2246.field_10471);
        block(4800, 1, 8, class_2246.field_9987);
        block(4800, 1, 12, class_2246.field_10471);
        use(p);
        // Use sets the laser counter to 200 and each tick lowers it by one, so after tick k it
        // reads 200 - k; the stand at z 2.5 loses 3 health on the first tick.
        assertEquals(200, SceptreItem.getRuneData(stack, RuneRayonGamma.NBT_LASER));
        Game.ticks(1);
        assertEquals(199, SceptreItem.getRuneData(stack, RuneRayonGamma.NBT_LASER));
        assertTrue(air(4800, 1, 4));
        assertFalse(air(4800, 1, 8));
        assertFalse(air(4800, 1, 12));
        assertEquals(17f, victim.method_6032());
        // After 199 ticks the counter reads 1, so tick 200 still fires and breaks the replaced
        // block; on tick 201 the counter is spent and the block stays.
        Game.ticks(198);
        block(4800, 1, 4, class_2246.field_10471);
        Game.ticks(1);
        assertTrue(air(4800, 1, 4), "still firing at tick 200");
        block(4800, 1, 4, class_2246.field_10471);
        Game.ticks(1);
        assertFalse(air(4800, 1, 4));
    }

    @Test
    void rayonGammaStopsAtAChunkClaimedBySomeoneElse() {
        class_3222 p = Game.freshPlayer();
        p.method_5814(4816.5, 0, 0.5);
        sceptre(p, "rune_rayon_gamma");
        String worldId = Game.world().method_27983().method_29177().toString();
        // Chunk (301, 1) covers x 4816 to 4831 and z 16 to 31. The block at z 4 lies before it and
        // breaks, while z 20 and z 28 inside it are kept, because the beam stops at a chunk
        // claimed by someone else.
        class_1923 claimed = new class_1923(301, 1);
        ClaimManager.getInstance().claim(worldId, claimed, "Other");
        try {
            block(4816, 1, 4, class_2246.field_10471);
            block(4816, 1, 20, class_2246.field_10471);
            block(4816, 1, 28, class_2246.field_10471);
            use(p);
            Game.ticks(1);
            assertTrue(air(4816, 1, 4));
            assertFalse(air(4816, 1, 20));
            assertFalse(air(4816, 1, 28));
        } finally {
            // ClaimManager is one shared instance, so the claim is removed even when an assertion
            // fails.
            ClaimManager.getInstance().unclaim(worldId, claimed);
        }
    }

    @Test
    void invocationAvatarSummonsANamedAllyForThreeMinutes() {
        class_3222 p = Game.freshPlayer();
        sceptre(p, "rune_invocation_avatar");
        use(p);
        VoidGuardianBoss avatar = all(VoidGuardianBoss.class).get(0);
        // The avatar has 100 max and current health and 12 for attribute field_23721, and its name
        // is built from the player's. It is removed on tick 3600, three minutes at 20 ticks a
        // second.
        assertEquals(100f, avatar.method_6063());
        assertEquals(100f, avatar.method_6032());
        assertEquals(12.0, avatar.method_5996(class_5134.field_23721).method_6194());
        assertEquals("Avatar de Steve", avatar.method_5797().getString());
        Game.ticks(3599);
        assertFalse(avatar.method_31481());
        Game.ticks(1);
        assertTrue(avatar.method_31481());
    }

    @Test
    void infiniCounterRunsDownWhileHeldAndStopsAtZero() {
        class_3222 p = Game.freshPlayer();
        class_1799 stack = sceptre(p, "rune_infini");
        use(p);
        // The counter starts at 1200 and drops by one per tick while held, and moved to the off
        // hand it still drops by exactly one per tick, 1195 to 1190 over 5 ticks. It stops at 0:
        // from 1, five more ticks give 0 and not -4.
        assertEquals(1200, SceptreItem.getRuneData(stack, RuneInfini.NBT_INFINI));
        Game.ticks(5);
        assertEquals(1195, SceptreItem.getRuneData(stack, RuneInfini.NBT_INFINI));
        p.method_6122(class_1268.field_5808, class_1799.field_8037);
        p.method_6122(class_1268.field_5810, stack);
        Game.ticks(5);
        assertEquals(1190, SceptreItem.getRuneData(stack, RuneInfini.NBT_INFINI), "once per tick in the off hand");
        Game.ticks(1189);
        assertEquals(1, SceptreItem.getRuneData(stack, RuneInfini.NBT_INFINI));
        Game.ticks(5);
        assertEquals(0, SceptreItem.getRuneData(stack, RuneInfini.NBT_INFINI));
    }
}
