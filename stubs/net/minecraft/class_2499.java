// Stand-in for Minecraft's NbtList: a list of elements, only what Vybix calls.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {

    /** The string at i, or "" when it is not a string. */
    public String method_10608(int i) {
        return i < size() && get(i) instanceof class_2519 s ? s.value() : "";
    }

    public class_2520 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 e : this) copy.add(e.method_10707());
        return copy;
    }

    public byte method_10711() { return 9; }

    /** The type of the elements, 0 when empty. */
    public byte elementType() { return isEmpty() ? 0 : get(0).method_10711(); }
}
