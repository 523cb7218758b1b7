/*
 * Registers four Brigadier command trees (dragon, warden, wither and vybix) through the Fabric
 * command registration callback, each gated by requires(source -> source.method_9259(2)). Every
 * event subcommand writes a whole number from 1 to 100 into one of four public static multiplier
 * fields and announces the change through broadcastEvent. The reset branches put fields back to 1,
 * and vybix event status reads all four back. These fields are the only state, shared by every
 * command and held in memory while the class is loaded; nothing here stores them anywhere else.
 */
package com.valredor.vybix.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class VybixCommands {

    /**
     * Each drop multiplier starts at 1 and changes only through its own event command or a reset,
     * and the argument bounds keep every value set here between 1 and 100.
     */
    public static int dragonDropMultiplier = 1;
    public static int wardenDropMultiplier = 1;
    public static int witherDropMultiplier = 1;
    /**
     * A float, though this class assigns it only whole numbers from 1 to 100, so the status cast
     * to int loses nothing: 7 is stored as 7.0f and shown as x7.
     */
    public static float xpMultiplier = 1.0f;

    /**
     * Nothing is registered when this runs; it only adds a listener to
     * CommandRegistrationCallback.EVENT, and the trees are built each time that callback fires
     * with a dispatcher.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {

            // ----------- /dragon event ----------
            dispatcher.register(
                    class_2170.method_9247("dragon")
                            .requires(source -> source.method_9259(2))
                            .then(class_2170.method_9247("event")
                                    .then(class_2170.method_9244("multiplicateur", IntegerArgumentType.integer(1, 100))
                                            .executes(ctx -> {
                                                // Brigadier rejects values outside integer(1, 100)
                                                // while parsing, before this lambda runs, so mult is
                                                // always in range: /dragon event 5 gives 5, and
                                                // /dragon event 0 never reaches here.
                                                int mult = IntegerArgumentType.getInteger(ctx, "multiplicateur");
                                                // Overwrites rather than multiplies: running event 5
                                                // and then event 3 leaves 3.
                                                dragonDropMultiplier = mult;
                                                broadcastEvent(ctx.getSource(),
                                                        "§5[Dragon Event] §fLes drops d'écaille du dragon sont maintenant en §bx" + mult + "§f !");
                                                // The command result is the multiplier itself, so
                                                // event 5 returns 5, while every reset branch
                                                // returns 1.
                                                return mult;
                                            })
                                    )
                                    .then(class_2170.method_9247("reset")
                                            .executes(ctx -> {
                                                // Only the dragon value is reset; the other three
                                                // fields stay as they are, unlike with vybix event
                                                // reset.
                                                dragonDropMultiplier = 1;
                                                broadcastEvent(ctx.getSource(),
                                                        "§5[Dragon Event] §fLe drop d'écaille du dragon est revenu à §bx1§f.");
                                                return 1;
                                            })
                                    )
                            )
            );

            // ----------- /warden event ----------
            dispatcher.register(
                    class_2170.method_9247("warden")
                            .requires(source -> source.method_9259(2))
                            .then(class_2170.method_9247("event")
                                    .then(class_2170.method_9244("multiplicateur", IntegerArgumentType.integer(1, 100))
                                            .executes(ctx -> {
                                                // Same flow as the dragon branch, but it writes
                                                // wardenDropMultiplier and uses its own message.
                                                int mult = IntegerArgumentType.getInteger(ctx, "multiplicateur");
                                                wardenDropMultiplier = mult;
                                                broadcastEvent(ctx.getSource(),
                                                        "§2[Warden Event] §fLes drops de cœur du Warden sont maintenant en §ax" + mult + "§f !");
                                                return mult;
                                            })
                                    )
                                    .then(class_2170.method_9247("reset")
                                            .executes(ctx -> {
                                                wardenDropMultiplier = 1;
                                                broadcastEvent(ctx.getSource(),
                                                        "§2[Warden Event] §fLe drop de cœur du Warden est revenu à §ax1§f.");
                                                return 1;
                                            })
                                    )
                            )
            );

            // ----------- /wither event ----------
            dispatcher.register(
                    class_2170.method_9247("wither")
                            .requires(source -> source.method_9259(2))
                            .then(class_2170.method_9247("event")
                                    .then(class_2170.method_9244("multiplicateur", IntegerArgumentType.integer(1, 100))
                                            .executes(ctx -> {
                                                // Mirrors the dragon and warden branches; only the
                                                // field and the message text change.
                                                int mult = IntegerArgumentType.getInteger(ctx, "multiplicateur");
                                                witherDropMultiplier = mult;
                                                broadcastEvent(ctx.getSource(),
                                                        "§8[Wither Event] §fLes drops de star rift du Wither sont maintenant en §ex" + mult + "§f !");
                                                return mult;
                                            })
                                    )
                                    .then(class_2170.method_9247("reset")
                                            .executes(ctx -> {
                                                witherDropMultiplier = 1;
                                                broadcastEvent(ctx.getSource(),
                                                        "§8[Wither Event] §fLe drop de star rift du Wither est revenu à §ex1§f.");
                                                return 1;
                                            })
                                    )
                            )
            );

            // ----------- /vybix event ----------
            dispatcher.register(
                    class_2170.method_9247("vybix")
                            .requires(source -> source.method_9259(2))
                            .then(class_2170.method_9247("event")
                                    .then(class_2170.method_9247("xp")
                                            .then(class_2170.method_9244("multiplicateur", IntegerArgumentType.integer(1, 100))
                                                    .executes(ctx -> {
                                                        int mult = IntegerArgumentType.getInteger(ctx, "multiplicateur");
                                                        // The int widens to float on assignment, so 12
                                                        // becomes 12.0f.
                                                        xpMultiplier = mult;
                                                        broadcastEvent(ctx.getSource(),
                                                                "§6[XP Event] §fL'XP gagné est maintenant multiplié par §ex" + mult + "§f !");
                                                        return mult;
                                                    })
                                            )
                                    )
                                    .then(class_2170.method_9247("reset")
                                            .executes(ctx -> {
                                                // This reset sits directly under vybix event, not
                                                // under xp, and sets all four fields to 1, including
                                                // the three that also have their own per-boss reset.
                                                xpMultiplier = 1;
                                                dragonDropMultiplier = 1;
                                                wardenDropMultiplier = 1;
                                                witherDropMultiplier = 1;
                                                broadcastEvent(ctx.getSource(),
                                                        "§c[Vybix] §fTous les événements ont été réinitialisés.");
                                                return 1;
                                            })
                                    )
                                    .then(class_2170.method_9247("status")
                                            .executes(ctx -> {
                                                var source = ctx.getSource();
                                                // Status only reads the fields and sends its text to
                                                // method_9226 on the caller's source with false,
                                                // instead of going through broadcastEvent, which
                                                // passes true. Each value has its own line, so every
                                                // line reads x1 after a reset.
                                                source.method_9226(() -> class_2561.method_43470(
                                                        "§b=== Vybix Events Status ===\n" +
                                                                "§5Dragon §7(dark_scale): §f x" + dragonDropMultiplier + "\n" +
                                                                "§2Warden §7(warden_heart): §f x" + wardenDropMultiplier + "\n" +
                                                                "§8Wither §7(star_rift): §f x" + witherDropMultiplier + "\n" +
                                                                "§6XP: §f x" + (int)xpMultiplier
                                                ), false);
                                                return 1;
                                            })
                                    )
                            )
            );
        });
    }

    /**
     * Sends the message by two routes. When method_9211() is non-null, method_7353 is called with
     * it on every element of method_3760().method_14571(). Then, in every case, the message goes
     * to method_9226 on the source.
     */
    private static void broadcastEvent(class_2168 source, String message) {
        // The null check keeps the chained calls from throwing when method_9211() yields nothing,
        // so the method_9226 call below still runs.
        if (source.method_9211() != null) {
            source.method_9211().method_3760().method_14571()
                    .forEach(player -> player.method_7353(class_2561.method_43470(message), false));
        }
        // Runs whichever way the check above went; the supplier means the text component is built
        // inside method_9226.
        source.method_9226(() -> class_2561.method_43470(message), true);
    }
}
