// Stand-in for Minecraft's CommandManager: only what Vybix and the host call.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class class_2170 {
    /** literal(name) */
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /** argument(name, type) */
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /** RegistrationEnvironment: which kind of server the commands are registered for. */
    public enum class_5364 {
        field_25419, // ALL
        field_25420, // DEDICATED
        field_25421  // INTEGRATED
    }
}
