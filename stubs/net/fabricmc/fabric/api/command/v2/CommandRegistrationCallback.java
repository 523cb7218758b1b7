// Stand-in for Fabric API's CommandRegistrationCallback: only what Vybix and the host call.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

/** Run by the host while it builds the server's command dispatcher. */
@FunctionalInterface
public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = Event.create(listeners -> (d, r, e) -> {
        for (var l : listeners) {
            l.register(d, r, e);
        }
    });

    void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment);
}
