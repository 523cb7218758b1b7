/*
 * Turns spawners and chests inside Vybix structures into their intended content the first time
 * their chunk is seen on the server. Chunk loads queue each unscanned chunk per world, and each
 * world tick drains up to five queued chunks. For every spawner or loot-less chest, the 3×3×3 cube
 * around it is checked for Dark Stone, then Void Stone, and the matching mob type or loot table is
 * set. Scanned chunks are recorded in per-world saved data only after they are processed, so a
 * chunk still queued when the server stops is queued again on its next load.
 */
package com.valredor.vybix.event;

import com.valredor.vybix.VybixMod;
import com.valredor.vybix.entity.VybixEntities;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2621;
import net.minecraft.class_2636;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class StructureSpawnerEvent {
    // Coffres entourés de Dark Stone
    private static final class_5321<class_52> LOOT_DUNGEON =
            class_5321.method_29179(class_7924.field_50079,
                    class_2960.method_60655("vybix", "chests/end_dungeon"));

    // Coffres entourés de Void Stone
    private static final class_5321<class_52> LOOT_ALTAR =
            class_5321.method_29179(class_7924.field_50079,
                    class_2960.method_60655("vybix", "chests/end_altar"));

    /**
     * Holds chunk objects waiting for a scan, one queue per server world; entries are only removed
     * by tick().
     */
    private static final Map<class_3218, Deque<class_2818>> pendingChunks = new ConcurrentHashMap<>();

    /** Chunks already scanned in one world, kept in that world's saved data across restarts. */
    private static class ProcessedChunks extends class_18 {
        // No data fixer: Fabric API accepts null here.
        private static final class_18.class_8645<ProcessedChunks> TYPE =
                new class_18.class_8645<>(ProcessedChunks::new, ProcessedChunks::read, null);
        /**
         * Packed chunk positions; the set ignores duplicates, so adding the same chunk twice is
         * harmless.
         */
        private final Set<Long> keys = ConcurrentHashMap.newKeySet();

        /**
         * Restores the keys from the long array stored under "chunks"; it is the loader passed to
         * TYPE.
         */
        private static ProcessedChunks read(class_2487 nbt, class_7225.class_7874 registries) {
            ProcessedChunks state = new ProcessedChunks();
            for (long key : nbt.method_10565("chunks")) state.keys.add(key);
            return state;
        }

        boolean contains(long key) { return keys.contains(key); }

        void add(long key) {
            keys.add(key);
            // Marks the state dirty so the new key is written out with the world's saved data.
            method_80();
        }

        @Override
        public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
            // Writes the keys as one long array under the same "chunks" name that read() expects.
            nbt.method_10564("chunks", keys.stream().mapToLong(Long::longValue).toArray());
            return nbt;
        }
    }

    private static ProcessedChunks processedChunks(class_3218 world) {
        // Fetches the state stored under "vybix_processed_chunks", creating an empty one through
        // TYPE when none is saved yet.
        return world.method_17983().method_17924(ProcessedChunks.TYPE, "vybix_processed_chunks");
    }

    public static void onChunkLoad(class_1937 world, class_2818 chunk) {
        if (world.method_8608() || !(world instanceof class_3218 serverWorld)) return;
        long key = chunk.method_12004().method_8324();
        // A chunk already scanned in this world is never queued again, even after it unloads and
        // reloads or the server restarts.
        if (processedChunks(serverWorld).contains(key)) return;
        // A chunk that loads again before being scanned can be queued twice; the second scan
        // repeats the same checks.
        pendingChunks.computeIfAbsent(serverWorld, w -> new ArrayDeque<>()).add(chunk);
    }


    public static void tick(class_1937 world) {
        if (!(world instanceof class_3218 serverWorld)) return;
        Deque<class_2818> queue = pendingChunks.get(serverWorld);
        if (queue == null || queue.isEmpty()) return;

        int processed = 0;
        // The cap of five chunks per tick spreads the block checks over ticks; the rest wait in
        // the queue.
        while (!queue.isEmpty() && processed < 5) {
            class_2818 chunk = queue.poll();
            long key = chunk.method_12004().method_8324();

            for (Map.Entry<class_2338, class_2586> entry : chunk.method_12214().entrySet()) {
                class_2338 pos = entry.getKey();
                if (entry.getValue() instanceof class_2636 spawner) {
                    // The cube spans the spawner and its 26 neighbours, so a single matching block
                    // anywhere in it is enough.
                    boolean isDark = class_2338.method_20437(pos.method_10069(-1, -1, -1), pos.method_10069(1, 1, 1))
                            .anyMatch(p -> serverWorld.method_8320(p).method_27852(VybixMod.DARK_STONE));
                    boolean isVoid = class_2338.method_20437(pos.method_10069(-1, -1, -1), pos.method_10069(1, 1, 1))
                            .anyMatch(p -> serverWorld.method_8320(p).method_27852(VybixMod.VOID_STONE));

                    // Dark Stone takes priority: a spawner touching both stones becomes a Void
                    // Stalker spawner.
                    if (isDark) {
                        spawner.method_46408(VybixEntities.VOID_STALKER, serverWorld.method_8409());
                        // Marks the block entity changed after setting the entity type.
                        spawner.method_5431();
                    } else if (isVoid) {
                        spawner.method_46408(VybixEntities.VOID_GUARDIAN_BOSS, serverWorld.method_8409());
                        spawner.method_5431();
                    }
                }

                if (entry.getValue() instanceof class_2621 chest
                        && chest.method_54869() == null) {
                    boolean isDark = class_2338.method_20437(pos.method_10069(-1, -1, -1), pos.method_10069(1, 1, 1))
                            .anyMatch(p -> serverWorld.method_8320(p).method_27852(VybixMod.DARK_STONE));
                    boolean isVoid = class_2338.method_20437(pos.method_10069(-1, -1, -1), pos.method_10069(1, 1, 1))
                            .anyMatch(p -> serverWorld.method_8320(p).method_27852(VybixMod.VOID_STONE));

                    if (isDark) {
                        // Each chest gets a random seed from the world's random source along with
                        // the table.
                        chest.method_54867(LOOT_DUNGEON, serverWorld.method_8409().method_43055());
                        chest.method_5431();
                    } else if (isVoid) {
                        chest.method_54867(LOOT_ALTAR, serverWorld.method_8409().method_43055());
                        chest.method_5431();
                    }
                }
            }

            // Recorded only after the whole chunk is scanned, even when nothing matched, so plain
            // chunks are not scanned again.
            processedChunks(serverWorld).add(key);
            processed++;
        }
    }
}
