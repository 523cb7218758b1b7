// Stand-in for Fabric API's ServerPlayConnectionEvents: JOIN is fired when a player joins the server.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = Event.create(listeners -> (handler, sender, server) -> listeners.forEach(l -> l.onPlayReady(handler, sender, server)));

    public interface Join { void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server); }

    private ServerPlayConnectionEvents() {}
}
