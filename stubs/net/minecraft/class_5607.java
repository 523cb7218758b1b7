// Stand-in for Minecraft's TexturedModelData: only what Vybix calls.
package net.minecraft;

/** A model's part tree with its texture size; each bake gives a fresh part tree. */
public final class class_5607 {
    private final class_5609 data;
    private final int textureWidth, textureHeight;

    private class_5607(class_5609 data, int textureWidth, int textureHeight) {
        this.data = data;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data, textureWidth, textureHeight);
    }

    /** Bakes the root part. */
    public class_630 method_32109() { return data.method_32111().bake(textureWidth, textureHeight); }

    public int textureWidth() { return textureWidth; }

    public int textureHeight() { return textureHeight; }
}
