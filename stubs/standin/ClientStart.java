// Client start (host): builds every registered entity renderer, as the game does when resources load.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_897;

/** Run after Loader.boot("client"): the client entrypoints have registered their layers and renderers. */
public final class ClientStart {
    private ClientStart() {}

    /** Loads the layers (the game's warden plus the registered ones), then calls every renderer factory. */
    public static Map<class_1299<?>, class_897<?>> buildRenderers() {
        Map<class_5601, class_5607> layers = new LinkedHashMap<>();
        layers.put(class_5602.field_38328, wardenLayer());
        EntityModelLayerRegistry.layers().forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
        layers.values().forEach(class_5607::method_32109); // every layer must bake
        class_5617.class_5618 context = new class_5617.class_5618(layers);
        Map<class_1299<?>, class_897<?>> renderers = new LinkedHashMap<>();
        EntityRendererRegistry.renderers().forEach((type, factory) -> renderers.put(type, factory.create(context)));
        return renderers;
    }

    /** Prints one line per renderer: entity type id, renderer class, texture id. */
    public static void run() {
        buildRenderers().forEach((type, renderer) -> System.out.println("renderer "
                + class_7923.field_41177.method_10221(type) + " -> " + renderer.getClass().getName()
                + " texture " + texture(renderer)));
    }

    @SuppressWarnings("unchecked")
    private static String texture(class_897<?> renderer) {
        try { // no entity at hand; renderers with one texture ignore it
            return String.valueOf(((class_897<class_1297>) renderer).method_3931(null));
        } catch (RuntimeException e) {
            return "(needs an entity)";
        }
    }

    /** The game's warden layer, in plain form of the host's own: a body with a head, and two legs. */
    static class_5607 wardenLayer() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5610 body = root.method_32117("body", box(0, 0, -8, -20, -5, 16, 20, 10), class_5603.method_32090(0, 10, 0));
        body.method_32117("head", box(0, 32, -8, -16, -5, 16, 16, 10), class_5603.method_32090(0, -20, 0));
        root.method_32117("right_leg", box(64, 0, -3, 0, -3, 6, 14, 6), class_5603.method_32090(-5, 10, 0));
        root.method_32117("left_leg", box(64, 24, -3, 0, -3, 6, 14, 6), class_5603.method_32090(5, 10, 0));
        return class_5607.method_32110(data, 128, 128);
    }

    private static class_5606 box(int u, int v, float x, float y, float z, float sx, float sy, float sz) {
        return class_5606.method_32108().method_32101(u, v).method_32097(x, y, z, sx, sy, sz);
    }
}
