// Stand-in for Fabric API's EntityRendererRegistry: only what Vybix calls.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

/** Renderer factories by entity type; the client start calls them when resources load. */
public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> RENDERERS = new LinkedHashMap<>();

    private EntityRendererRegistry() {}

    public static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> factory) {
        RENDERERS.put(type, factory);
    }

    /** Host: the registered factories, in registration order. */
    public static Map<class_1299<?>, class_5617<?>> renderers() {
        return Collections.unmodifiableMap(RENDERERS);
    }
}
