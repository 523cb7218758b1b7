package com.valredor.vybix;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import standin.Main;

/** Shared test helpers: the mod booted once per JVM by the loader stand-in, one server and its overworld. */
public final class Game {
    private Game() {}

    public static MinecraftServer server() { return Main.server(); }

    public static class_3218 world() { return server().method_30002(); }

    /** An empty world and player list, then a new player joined at the origin. */
    public static class_3222 freshPlayer() {
        world().entities().forEach(class_1297::method_31472);
        server().method_3760().method_14571().clear();
        return server().join("Steve");
    }

    public static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("vybix", name));
    }

    /** Puts a new stack of the item in the player's main hand and returns it. */
    public static class_1799 hold(class_3222 player, String name) {
        class_1799 stack = new class_1799(item(name));
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    public static <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(world());
        entity.method_5814(x, y, z);
        world().method_8649(entity);
        return entity;
    }

    public static void ticks(int n) { for (int i = 0; i < n; i++) server().tick(); }

    public static int run(String command) { return server().execute(server().method_3739(), command); }

    public static String lastMessage(class_3222 player) {
        return player.messages.isEmpty() ? "" : player.messages.get(player.messages.size() - 1).getString();
    }
}
