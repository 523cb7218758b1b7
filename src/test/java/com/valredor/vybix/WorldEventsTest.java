/*
 * Checks the world-side behaviours that run on ticks. A worn helmet removes or deflects arrows
 * coming close, depending on a rigged random. When a chunk loads, spawners and chests next to dark
 * stone or void stone are rewritten, with at most five chunks handled per tick. The Ancient Warden
 * appears on a countdown and rewards its killer. The elytra chestplate wears down while gliding,
 * and boss bars follow players and boss health. riggedTick swaps the world's random for a single
 * tick and always puts the old one back, so the rigging cannot leak into other ticks or tests.
 */
package com.valredor.vybix;

import static org.junit.jupiter.api.Assertions.*;

import com.valredor.vybix.entity.VybixEntities;
import com.valredor.vybix.event.AncientWardenEvent;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2621;
import net.minecraft.class_2636;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class WorldEventsTest {

    /** A random whose rolls always pass the deflection chance; the coin flip is fixed. */
    private static final class Rigged extends class_5819 {
        private final boolean coin;

        Rigged(boolean coin) { this.coin = coin; }

        /**
         * The zero float roll is what passes the deflection chance; the coin from the constructor
         * decides which of the two outcomes happens.
         */
        @Override public float method_43057() { return 0f; }

        @Override public boolean method_43056() { return coin; }

        @Override public double method_43058() { return 0.9; }
    }

    private static class_1665 arrow(double z, double vz) {
        class_1665 arrow = Game.spawn(class_1299.field_6122, 0, 0, z);
        arrow.method_18800(0, 0, vz);
        return arrow;
    }

    private static void assertUntouched(class_1665 arrow, double vz, String why) {
        assertFalse(arrow.method_31481(), why);
        assertEquals(vz, arrow.method_18798().field_1350, why);
    }

    /** One tick with the world's random rigged. */
    private static void riggedTick(boolean coin) {
        class_3218 world = Game.world();
        // The old random is kept and restored in finally, so a failing tick cannot leave the
        // rigged random in the shared world.
        class_5819 old = world.field_9229;
        world.field_9229 = new Rigged(coin);
        try {
            Game.ticks(1);
        } finally {
            world.field_9229 = old;
        }
    }

    private static void wearHelmet(class_3222 player) {
        player.method_5673(class_1304.field_6169, new class_1799(Game.item("vybix_helmet")));
    }

    @Test
    void helmetRemovesOrDeflectsIncomingProjectile() {
        wearHelmet(Game.freshPlayer());
        // The arrow starts 1.5 blocks away on z and moves toward the player at speed 1. With the
        // coin true it is removed.
        class_1665 removed = arrow(-1.5, 1);
        riggedTick(true);
        assertTrue(removed.method_31481());

        class_1665 deflected = arrow(-1.5, 1);
        // With the coin false the arrow stays but its direction changes, and its length stays 1.0,
        // so only the direction was turned.
        riggedTick(false);
        assertFalse(deflected.method_31481());
        class_243 v = deflected.method_18798();
        assertNotEquals(1.0, v.field_1350, "turned aside");
        assertEquals(1.0, v.method_1033(), 1e-9, "same speed");
    }

    @Test
    void helmetIgnoresOtherPlayersAndProjectilesMovingAway() {
        Game.freshPlayer();
        // The only player wears no helmet, so the arrow keeps its velocity even with the random
        // rigged to pass.
        class_1665 noHelmet = arrow(-1.5, 1);
        riggedTick(true);
        assertUntouched(noHelmet, 1, "no helmet");

        wearHelmet(Game.freshPlayer());
        // Each ignored case changes one condition from the removed arrow above: moving away (vz
        // -1), or starting 2.5 blocks away, past the 2-block limit.
        class_1665 away = arrow(-1.5, -1);
        class_1665 far = arrow(-2.5, 1);
        riggedTick(true);
        assertUntouched(away, -1, "moving away");
        assertUntouched(far, 1, "farther than 2 blocks");
    }

    private static void block(int x, int y, class_2248 block) {
        Game.world().method_8652(new class_2338(x, y, 0), block.method_9564(), 3);
    }

    private static class_2636 spawner(int x, int y) {
        class_2636 spawner = new class_2636(new class_2338(x, y, 0));
        Game.world().method_8438(spawner);
        return spawner;
    }

    private static class_2621 chest(int x, int y) {
        class_2621 chest = new class_2621(new class_2338(x, y, 0));
        Game.world().method_8438(chest);
        return chest;
    }

    @Test
    void structureSpawnersAndChestsInLoadedChunk() {
        Game.freshPlayer();
        Game.ticks(30);
        // Chunk 200 covers x 3200 to 3215. Each spawner and chest sits one block beside a marker:
        // dark stone at 3201 and void stone at 3207.
        block(3201, 64, VybixMod.DARK_STONE);
        block(3207, 64, VybixMod.VOID_STONE);
        class_2636 dark = spawner(3200, 64);
        class_2636 voidSpawner = spawner(3206, 64);
        class_2621 dungeon = chest(3202, 64);
        class_2621 altar = chest(3208, 64);
        // This chest sits just above the dark stone but is given a loot table up front, so it must
        // keep that table.
        class_2621 preset = chest(3201, 65);
        class_5321<class_52> presetTable = class_5321.method_29179(class_7924.field_50079,
                class_2960.method_60655("minecraft", "chests/simple_dungeon"));
        preset.method_54867(presetTable, 1L);

        // Loading the chunk and running one tick is what rewrites the spawners and chests.
        Game.world().loadChunk(200, 0);
        Game.ticks(1);
        assertEquals(VybixEntities.VOID_STALKER, dark.entityType());
        assertEquals(VybixEntities.VOID_GUARDIAN_BOSS, voidSpawner.entityType());
        assertEquals(class_2960.method_60655("vybix", "chests/end_dungeon"), dungeon.method_54869().method_29177());
        assertEquals(class_2960.method_60655("vybix", "chests/end_altar"), altar.method_54869().method_29177());
        assertSame(presetTable, preset.method_54869(), "a chest with a table is left alone");
        for (String name : List.of("end_dungeon", "end_altar"))
            assertNotNull(getClass().getResource("/data/vybix/loot_table/chests/" + name + ".json"), name);

        // The End world gets the same layout at the same chunk coordinates, and its spawner must
        // still be rewritten. A chunk already handled in the overworld therefore does not stop it
        // here.
        class_3218 end = new class_3218(Game.server(), class_5321.method_29179(class_7924.WORLD, class_2960.method_60655("minecraft", "the_end")));
        end.method_8652(new class_2338(3201, 64, 0), VybixMod.DARK_STONE.method_9564(), 3);
        class_2636 endSpawner = new class_2636(new class_2338(3200, 64, 0));
        end.method_8438(endSpawner);
        end.loadChunk(200, 0);
        end.tick();
        assertEquals(VybixEntities.VOID_STALKER, endSpawner.entityType(), "the same chunk in another world");
    }

    @Test
    void atMostFiveChunksATick() {
        Game.freshPlayer();
        Game.ticks(30);
        class_2636[] spawners = new class_2636[7];
        for (int i = 0; i < 7; i++) {
            // (201 + i) * 16 is the first x of chunk 201 + i, so each of the seven chunks gets its
            // own spawner with dark stone beside it.
            int x = (201 + i) * 16;
            block(x + 1, 64, VybixMod.DARK_STONE);
            spawners[i] = spawner(x, 64);
            Game.world().loadChunk(201 + i, 0);
        }
        Game.ticks(1);
        // All seven chunks are loaded in the same tick, but only five are handled; the remaining
        // two follow on the next tick.
        assertEquals(5, List.of(spawners).stream().filter(s -> s.entityType() != null).count());
        Game.ticks(1);
        assertEquals(7, List.of(spawners).stream().filter(s -> s.entityType() != null).count());
    }

    private static long ancientWardens() {
        return Game.world().entities().stream().filter(e -> e.method_5864() == VybixEntities.ANCIENT_WARDEN).count();
    }

    @Test
    void ancientWardenSpawnsAndRewardsItsKiller() {
        class_3222 player = Game.freshPlayer();
        AncientWardenEvent.forceNextSpawn();
        // A forced spawn happens on the next tick and is announced to the player.
        Game.ticks(1);
        assertEquals(1, ancientWardens());
        assertTrue(Game.lastMessage(player).contains("Ancient Warden"), Game.lastMessage(player));
        int left = AncientWardenEvent.getTicksUntilSpawn();
        // At 20 ticks a second, 8 hours is 8 · 3600 · 20 = 576000 ticks and 10 hours is 720000, so
        // the countdown is reset within that range.
        assertTrue(left >= 576000 && left <= 720000, "8 to 10 hours: " + left);

        class_1308 warden = Game.spawn(VybixEntities.ANCIENT_WARDEN, 0, 0, 3);
        // The killer gets two warden hearts and three of a vanilla item, a personal message, and a
        // broadcast naming them.
        warden.method_5643(new class_1282(player, player), 1000f);
        assertEquals(2, player.method_31548().method_18861(VybixMod.WARDEN_HEART));
        assertEquals(3, player.method_31548().method_18861(class_1802.field_22020));
        assertTrue(player.messages.stream().anyMatch(m -> m.getString().contains("Vous avez tué l'Ancient Warden")));
        assertTrue(Game.lastMessage(player).contains("Steve §ca vaincu l'Ancient Warden"));
    }

    @Test
    void ancientWardenCountdownRunsOnlyWithPlayers() {
        class_3222 player = Game.freshPlayer();
        int start = AncientWardenEvent.getTicksUntilSpawn();
        Game.ticks(1);
        // With one active player, each tick takes one off the countdown.
        assertEquals(start - 1, AncientWardenEvent.getTicksUntilSpawn());

        // First only a spectator is present, and after the player list is cleared no one is
        // present. Neither of these ticks changes the countdown or spawns the forced warden.
        player.spectator = true;
        AncientWardenEvent.forceNextSpawn();
        Game.ticks(1);
        Game.server().method_3760().method_14571().clear();
        Game.ticks(1);
        assertEquals(start - 1, AncientWardenEvent.getTicksUntilSpawn(), "paused for spectators and none");
        assertEquals(0, ancientWardens(), "a forced spawn waits for a player");

        // As soon as a non-spectator joins, the pending forced spawn happens on the next tick.
        Game.freshPlayer();
        Game.ticks(1);
        assertEquals(1, ancientWardens());
    }

    @Test
    void elytraChestplateGlidesAndWears() {
        class_3222 player = Game.freshPlayer();
        class_1799 chest = new class_1799(Game.item("vybix_elytra_chestplate"));
        player.method_5673(class_1304.field_6174, chest);
        player.method_23669();
        // 40 ticks of gliding cost 2 durability: one point every 20 ticks.
        Game.ticks(40);
        assertTrue(player.method_6128(), "keeps gliding");
        assertEquals(2, chest.method_7919(), "one per 20 ticks");

        // In creative mode another 40 ticks add no wear.
        player.method_31549().field_7477 = true;
        Game.ticks(40);
        assertEquals(2, chest.method_7919(), "none in creative");

        // Creative mode is still on here, so these checks test only the usability limit: max - 2
        // keeps gliding and max - 1 stops it.
        chest.method_7974(chest.method_7936() - 2);
        Game.ticks(1);
        assertTrue(player.method_6128());
        chest.method_7974(chest.method_7936() - 1);
        Game.ticks(1);
        assertFalse(player.method_6128(), "stops at max - 1");
    }

    @Test
    void bossBarsFollowSpawnJoinHealthAndDeath() throws Exception {
        for (class_1299<? extends class_1308> type : List.of(VybixEntities.VOID_GUARDIAN_BOSS, VybixEntities.ANCIENT_WARDEN)) {
            class_3222 player = Game.freshPlayer();
            class_1308 boss = Game.spawn(type, 0, 0, 4);
            // getDeclaredField only searches the runtime class itself, so each boss class must
            // declare its own field named bossBar.
            Field field = boss.getClass().getDeclaredField("bossBar");
            field.setAccessible(true);
            class_3213 bar = (class_3213) field.get(boss);
            assertEquals(List.of(player), List.copyOf(bar.method_14092()), type + ": spawned beside a player");
            // A player joining after the boss spawned is added to the bar as well.
            class_3222 second = Game.server().join("Alex");
            assertEquals(List.of(player, second), List.copyOf(bar.method_14092()), type + ": a player joins");

            // Health is set to a quarter of the maximum; the bar reads 0.25 only after the next
            // tick.
            boss.method_6033(boss.method_6063() / 4);
            Game.ticks(1);
            assertEquals(0.25f, bar.method_5412(), 1e-6f, type.toString());
            // A killing blow leaves the bar showing both players for 19 more ticks. On the 20th
            // the boss is removed and the bar is left with no players.
            boss.method_5643(Game.world().method_48963().method_48802(player), boss.method_6063());
            Game.ticks(19);
            assertEquals(2, bar.method_14092().size(), type + ": the dead boss stays 20 ticks");
            Game.ticks(1);
            assertTrue(boss.method_31481() && bar.method_14092().isEmpty(), type + ": removed, the bar has no player");
        }
    }
}
