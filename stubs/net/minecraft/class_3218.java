// Stand-in for Minecraft's ServerWorld: a world on the server that ticks its entities and loads chunks,
// firing Fabric's world events where the game would.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.WORLD, class_2960.method_60655("minecraft", "overworld"));
    private final MinecraftServer server;
    private final class_26 persistentStates = new class_26();

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(false, key);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() { return server; }

    public class_26 method_17983() { return persistentStates; }

    /** Adds the entity: it and each player in this world start tracking each other (all in range). */
    @Override
    public boolean method_8649(class_1297 entity) {
        if (!super.method_8649(entity)) return false;
        track(entity, class_1297::method_5837);
        return true;
    }

    /** Calls start or stop tracking between the entity and each player in this world, both ways. */
    void track(class_1297 entity, BiConsumer<class_1297, class_3222> call) {
        for (class_1297 e : entities()) {
            if (e == entity) continue;
            if (e instanceof class_3222 player) call.accept(entity, player);
            if (entity instanceof class_3222 player) call.accept(e, player);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> List<T> method_18198(class_1299<T> type, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities()) if (e.method_5864() == type && predicate.test((T) e)) found.add((T) e);
        return found;
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities()) if (e instanceof class_3222 p) players.add(p);
        return players;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return count;
    }

    /** Loads the chunk at chunk coordinates x, z: CHUNK_LOAD runs with it. */
    public class_2818 loadChunk(int x, int z) {
        class_2818 chunk = new class_2818(this, new class_1923(x, z));
        ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(this, chunk);
        return chunk;
    }

    /** One tick: each entity ages and ticks, then END_WORLD_TICK runs. */
    public void tick() {
        for (class_1297 e : entities()) {
            if (e.method_31481()) continue;
            e.field_6012++;
            e.method_5773();
        }
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
