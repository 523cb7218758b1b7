// Stand-in for Fabric API's EntityModelLayerRegistry: only what Vybix calls.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

/** Model layers the mods add; the client start loads them with the game's own. */
public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> LAYERS = new LinkedHashMap<>();

    private EntityModelLayerRegistry() {}

    public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
        LAYERS.put(layer, provider);
    }

    /** Host: the registered layers, in registration order. */
    public static Map<class_5601, TexturedModelDataProvider> layers() {
        return Collections.unmodifiableMap(LAYERS);
    }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
