// Stand-in for Minecraft's ParticleTypes: only the particles Vybix spawns.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_27783 = new class_2394("field_27783");
    public static final class_2394 field_11216 = new class_2394("field_11216");

    private class_2398() {}
}
