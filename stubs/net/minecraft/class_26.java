// Stand-in for Minecraft's PersistentStateManager: a world's saved states by id. The stand-in world is
// never written to disk, so the states live as long as the world.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> states = new HashMap<>();

    /** The state saved under id, created new the first time it is asked for. */
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) states.computeIfAbsent(id, k -> type.constructor().get());
    }
}
