// Stand-in for Fabric API's ServerChunkEvents: fired when the server world loads a chunk.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

public final class ServerChunkEvents {
    public static final Event<Load> CHUNK_LOAD = Event.create(listeners -> (world, chunk) -> listeners.forEach(l -> l.onChunkLoad(world, chunk)));

    public interface Load { void onChunkLoad(class_3218 world, class_2818 chunk); }

    private ServerChunkEvents() {}
}
