// Stand-in for Minecraft's EntityRendererFactory: only what Vybix calls.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;

/** Builds an entity's renderer from the loaded resources. */
@FunctionalInterface
public interface class_5617<T extends class_1297> {

    class_897<T> create(class_5618 context);

    /** The factory's context: the loaded model layers. */
    final class class_5618 {
        private final Map<class_5601, class_5607> layers;

        public class_5618(Map<class_5601, class_5607> layers) { this.layers = Map.copyOf(layers); }

        /** A freshly baked root of the layer; a layer never registered is an error. */
        public class_630 method_32167(class_5601 layer) {
            class_5607 data = layers.get(layer);
            if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
            return data.method_32109();
        }
    }
}
