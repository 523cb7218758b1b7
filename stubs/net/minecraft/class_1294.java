// Stand-in for Minecraft's StatusEffects: only the effects Vybix gives.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5898 = of("resistance");
    public static final class_6880<class_1291> field_5901 = of("mining_fatigue");
    public static final class_6880<class_1291> field_5906 = of("slow_falling");
    public static final class_6880<class_1291> field_5907 = of("absorption");
    public static final class_6880<class_1291> field_5909 = of("slowness");
    public static final class_6880<class_1291> field_5910 = of("strength");
    public static final class_6880<class_1291> field_5919 = of("blindness");
    public static final class_6880<class_1291> field_5920 = of("wither");
    public static final class_6880<class_1291> field_5926 = of("luck");

    /**
     * Here an effect is a bare name, never registered, with no colour, category or modifiers as
     * Minecraft's effects have.
     */
    private static class_6880<class_1291> of(String name) { return new class_6880<>(new class_1291(name)); }

    private class_1294() {}
}
