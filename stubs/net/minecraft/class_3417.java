// Stand-in for Minecraft's SoundEvents: only the sounds Vybix plays. Sounds do nothing here, so each is
// named after its field.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14588 = of("field_14588");
    public static final class_3414 field_14608 = of("field_14608");
    public static final class_3414 field_14627 = of("field_14627");
    public static final class_3414 field_14696 = of("field_14696");
    public static final class_3414 field_14797 = of("field_14797");
    public static final class_3414 field_14879 = of("field_14879");
    public static final class_3414 field_14898 = of("field_14898");
    public static final class_3414 field_14931 = of("field_14931");
    public static final class_3414 field_15119 = of("field_15119");
    public static final class_3414 field_15150 = of("field_15150");
    public static final class_3414 field_15163 = of("field_15163");
    public static final class_3414 field_38062 = of("field_38062");
    public static final class_3414 field_38065 = of("field_38065");
    public static final class_3414 field_38067 = of("field_38067");
    public static final class_3414 field_38068 = of("field_38068");
    public static final class_3414 field_38069 = of("field_38069");
    public static final class_3414 field_38075 = of("field_38075");
    public static final class_3414 field_38078 = of("field_38078");
    public static final class_3414 field_38830 = of("field_38830");
    public static final class_3414 field_38831 = of("field_38831");
    public static final class_6880<class_3414> field_15114 = new class_6880<>(of("field_15114"));
    public static final class_6880<class_3414> field_15152 = new class_6880<>(of("field_15152"));
    public static final class_6880<class_3414> field_21866 = new class_6880<>(of("field_21866"));

    /**
     * Each id is the namespace minecraft with the field's own name as its path, unlike the game,
     * whose sound ids name the sound itself.
     */
    private static class_3414 of(String name) { return new class_3414(class_2960.method_60655("minecraft", name)); }

    private class_3417() {}
}
