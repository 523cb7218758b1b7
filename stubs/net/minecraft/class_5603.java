// Stand-in for Minecraft's ModelTransform: only what Vybix calls.
package net.minecraft;

/** A part's rest pose: pivot and rotation (radians). */
public final class class_5603 {
    public final float pivotX, pivotY, pivotZ, pitch, yaw, roll;

    private class_5603(float x, float y, float z, float pitch, float yaw, float roll) {
        this.pivotX = x; this.pivotY = y; this.pivotZ = z;
        this.pitch = pitch; this.yaw = yaw; this.roll = roll;
    }

    public static class_5603 method_32090(float x, float y, float z) {
        return new class_5603(x, y, z, 0, 0, 0);
    }

    public static class_5603 method_32091(float x, float y, float z, float pitch, float yaw, float roll) {
        return new class_5603(x, y, z, pitch, yaw, roll);
    }
}
