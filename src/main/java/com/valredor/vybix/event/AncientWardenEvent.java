/*
 * Spawns an Ancient Warden near a random online non-spectator player on a countdown and rewards
 * the player who kills one. The countdown field and the force flag are shared state between the
 * per-tick handler and the public accessors; every spawn, forced or scheduled, resets the
 * countdown to a fresh random interval. The spawn goes through position search, entity creation,
 * placement, adding to the world, a server-wide chat announcement and a sound at the spawn point.
 * On death, the killer gets items and a private message, and the whole server gets a broadcast.
 */
package com.valredor.vybix.event;

import com.valredor.vybix.VybixMod;
import com.valredor.vybix.entity.AncientWardenEntity;
import com.valredor.vybix.entity.VybixEntities;

import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public final class AncientWardenEvent {

    /**
     * At 20 ticks per second an hour is 20 × 3600 = 72000 ticks, so MIN_TICKS is 576000 and
     * MAX_TICKS is 720000.
     */
    private static final int TICKS_PER_HOUR  = 72000;
    private static final int MIN_TICKS       = 8 * TICKS_PER_HOUR;
    private static final int MAX_TICKS       = 10 * TICKS_PER_HOUR;
    private static final int SPAWN_RADIUS    = 24;
    private static final Random RANDOM       = new Random();

    /**
     * The first countdown is drawn when the class is initialised, not when register() runs.
     */
    private static int ticksUntilSpawn = nextInterval();
    /**
     * Set by forceNextSpawn(); consumed on the first tick with at least one non-spectator player.
     */
    private static boolean forceSpawn = false;

    private AncientWardenEvent() {}

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(AncientWardenEvent::onServerTick);

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (!(entity instanceof AncientWardenEntity)) return;
            class_1937 world = entity.method_37908();

            // Only a kill credited to a server player pays out, so deaths with no player attacker
            // give nothing here.
            if (!(damageSource.method_5529() instanceof class_3222 player)) return;

            // Cœur du Warden
            class_1799 heart = new class_1799(VybixMod.WARDEN_HEART, 2);
            // If the inventory insert fails, the stack is dropped at the player instead, so the
            // reward is not lost.
            if (!player.method_31548().method_7394(heart))
                player.method_7328(heart, false);

            // Lingots de Netherite
            class_1799 netherite = new class_1799(class_1802.field_22020, 3);
            if (!player.method_31548().method_7394(netherite))
                player.method_7328(netherite, false);

            player.method_7353(
                    class_2561.method_43470(
                            "§6⚔ §eVous avez tué l'Ancient Warden ! §f2× Cœur du Warden §eet §f3× Lingot de Netherite §eajoutés !"),
                    false
            );

            // The broadcast is skipped when the world has no server, while the killer's own
            // message above is still sent.
            if (world.method_8503() != null)
                world.method_8503().method_3760().method_43514(
                        class_2561.method_43470(
                                "§4☠ §c" + player.method_5477().getString() + " §ca vaincu l'Ancient Warden ! §4☠"),
                        false
                );
        });
    }

    private static void onServerTick(MinecraftServer server) {
        List<class_3222> players = server.method_3760().method_14571()
                .stream()
                .filter(p -> !p.method_7325())
                .toList();

        // With no eligible player both the countdown and a pending forced spawn pause until
        // someone joins.
        if (players.isEmpty()) return;

        // A forced spawn replaces the scheduled one: the countdown restarts from a new interval
        // rather than continuing.
        if (forceSpawn) {
            forceSpawn = false;
            ticksUntilSpawn = nextInterval();
            spawnAncientWarden(server, players);
            return;
        }

        // The countdown is reset before spawning, so a failed spawn still waits a full interval.
        ticksUntilSpawn--;
        if (ticksUntilSpawn <= 0) {
            ticksUntilSpawn = nextInterval();
            spawnAncientWarden(server, players);
        }
    }

    private static void spawnAncientWarden(MinecraftServer server,
                                           List<class_3222> players) {
        // Each eligible player is equally likely to be chosen; the warden appears in that player's
        // world.
        class_3222 target = players.get(RANDOM.nextInt(players.size()));
        class_3218 world  = target.method_51469();
        class_2338 spawnPos = findSpawnPos(world, target);

        AncientWardenEntity warden = VybixEntities.ANCIENT_WARDEN.method_5883(world);
        // A null entity aborts quietly, with no message or sound.
        if (warden == null) return;

        // Adding 0.5 centres the warden in the block; yaw is random in 0–360 degrees and pitch is
        // level.
        warden.method_5808(
                spawnPos.method_10263() + 0.5,
                spawnPos.method_10264(),
                spawnPos.method_10260() + 0.5,
                RANDOM.nextFloat() * 360f,
                0f
        );
        world.method_8649(warden);

        String targetName = target.method_5477().getString();
        server.method_3760().method_43514(
                class_2561.method_43470("§4⚠ §cUn §lAncient Warden §r§ca émergé des profondeurs près de §f"
                        + targetName + "§c ! §4⚠"),
                false
        );
        // Volume 1.5 and pitch 0.8, played at the spawn block with no excluded player.
        world.method_8396(null, spawnPos,
                class_3417.field_38830,
                class_3419.field_15251,
                1.5f, 0.8f);
    }

    /**
     * Tries up to 20 random columns around the player and takes the top block position given by
     * the heightmap in each.
     */
    private static class_2338 findSpawnPos(class_3218 world, class_1657 player) {
        class_2338 center = player.method_24515();
        for (int attempt = 0; attempt < 20; attempt++) {
            // nextInt(48) gives 0–47, so the offset runs from -24 to +23; for example 30 − 24 = +6
            // blocks.
            int dx = RANDOM.nextInt(SPAWN_RADIUS * 2) - SPAWN_RADIUS;
            int dz = RANDOM.nextInt(SPAWN_RADIUS * 2) - SPAWN_RADIUS;
            int x  = center.method_10263() + dx;
            int z  = center.method_10260() + dz;
            int y  = world.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 pos = new class_2338(x, y, z);
            // Both the chosen position and the block above it must be air so the warden has room
            // to stand.
            if (world.method_8320(pos).method_26215() && world.method_8320(pos.method_10084()).method_26215()) {
                return pos;
            }
        }
        // After 20 failures it falls back to two blocks above the player's own position.
        return center.method_10086(2);
    }

    private static int nextInterval() {
        // nextInt(144001) adds 0–144000, giving an inclusive range of 576000 to 720000 ticks (8 to
        // 10 hours).
        return MIN_TICKS + RANDOM.nextInt(MAX_TICKS - MIN_TICKS + 1);
    }

    /** Force le spawn au prochain tick serveur. */
    public static void forceNextSpawn() {
        forceSpawn = true;
    }

    /** Retourne les ticks restants avant le prochain spawn. */
    public static int getTicksUntilSpawn() {
        return ticksUntilSpawn;
    }
}
