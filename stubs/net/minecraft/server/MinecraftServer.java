// Stand-in for Minecraft's dedicated server: one overworld, the player list, the recipes and the command
// dispatcher the mods' commands register into; ticks and joins fire Fabric's events where the game would.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1863;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_7157;

public class MinecraftServer {
    private final Consumer<String> log;
    private final class_3218 overworld = new class_3218(this, class_3218.OVERWORLD);
    private final class_3324 playerManager = new class_3324(this);
    private final class_1863 recipeManager = new class_1863();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** Builds the dispatcher through CommandRegistrationCallback, as a dedicated server does. */
    public MinecraftServer(Consumer<String> log) {
        this.log = log;
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {}, class_2170.class_5364.field_25420);
    }

    public void log(String line) { log.accept(line); }

    public class_3324 method_3760() { return playerManager; }

    public class_1863 method_3772() { return recipeManager; }

    public class_3218 method_30002() { return overworld; }

    /** The console: operator level 4, feedback written to the log. */
    public class_2168 method_3739() { return new class_2168(this, 4, text -> log(text.getString())); }

    /** Runs a command line (without the slash); a refused one reports its error to the source and gives 0. */
    public int execute(class_2168 source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }

    /** A player connects: added to the world and the list, then JOIN runs. */
    public class_3222 join(String name) {
        class_3222 player = new class_3222(this, overworld, new GameProfile(UUID.randomUUID(), name));
        overworld.method_8649(player);
        playerManager.method_14571().add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), new PacketSender() {}, this);
        return player;
    }

    /** One server tick: the world ticks, then END_SERVER_TICK runs. */
    public void tick() {
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
