// Stand-in for Minecraft's PersistentState: data a world keeps in its save, only what Vybix calls.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public abstract class class_18 {
    private boolean dirty;

    /** Writes the state into nbt and returns it; the game calls this when it saves a dirty state. */
    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);

    /** Marks the state as changed, so the next save writes it. */
    public void method_80() { dirty = true; }

    /** How a state of one kind is created new or read back from its saved nbt. */
    public record class_8645<T extends class_18>(Supplier<T> constructor,
                                                 BiFunction<class_2487, class_7225.class_7874, T> deserializer,
                                                 class_4284 dataFixType) {}
}
