// Stand-in for Minecraft's MobEntityRenderer: only what Vybix calls.
package net.minecraft;

/** A mob renderer: keeps its model and shadow radius. */
public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> {
    private final M model;
    private final float shadowRadius;

    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M model() { return model; }

    public float shadowRadius() { return shadowRadius; }
}
