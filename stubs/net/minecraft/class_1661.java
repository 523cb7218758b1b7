// Stand-in for Minecraft's PlayerInventory: the 36 main slots and the selected one.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public int field_7545;

    /** Merges into matching stacks, then fills empty slots; true when all of it fitted. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : field_7547) {
            if (stack.method_7960()) break;
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909() && slot.method_7919() == 0) {
                int moved = Math.min(stack.method_7947(), slot.method_7909().method_7882() - slot.method_7947());
                if (moved <= 0) continue;
                slot.method_7939(slot.method_7947() + moved);
                stack.method_7939(stack.method_7947() - moved);
            }
        }
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.method_7909().method_7882());
                class_1799 placed = stack.method_7972();
                placed.method_7939(moved);
                field_7547.set(i, placed);
                stack.method_7939(stack.method_7947() - moved);
            }
        }
        return stack.method_7960();
    }

    /** How many of item the main slots hold. */
    public int method_18861(class_1792 item) {
        return field_7547.stream().filter(s -> s.method_7909() == item).mapToInt(class_1799::method_7947).sum();
    }
}
