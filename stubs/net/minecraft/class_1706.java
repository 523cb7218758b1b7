// Stand-in for Minecraft's AnvilScreenHandler: two inputs, a result and its level cost. Its own result rule is
// plain: no repair or enchant combining, so two inputs give no result.
package net.minecraft;

public class class_1706 extends class_1703 {
    private final class_3915 field_7770 = new class_3915();

    public class_1706(int syncId) {
        super(null, syncId);
        for (int i = 0; i < 3; i++) addSlot(new class_1735());
    }

    /** The game calls this whenever an input changes. */
    public void method_24928() {
        method_7611(2).method_53512(class_1799.field_8037);
        field_7770.method_17404(0);
        method_7623();
    }

    public int method_17402() { return field_7770.method_17407(); }
}
