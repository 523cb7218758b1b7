// Stand-in for Minecraft's ScreenHandler: numbered slots and an update counter.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final List<class_1735> slots = new ArrayList<>();
    public int updates;

    protected class_1703(class_3917<?> type, int syncId) {}

    protected void addSlot(class_1735 slot) { slots.add(slot); }

    public class_1735 method_7611(int index) { return slots.get(index); }

    public void method_7623() { updates++; }
}
