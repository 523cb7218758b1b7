// Stand-in for Minecraft's World: block states by position (air elsewhere), block entities and entities, only
// what Vybix and the host call. Sounds do nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    private final boolean isClient;
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    public class_5819 field_9229 = new class_5819();

    public class_1937(boolean isClient, class_5321<class_1937> key) {
        this.isClient = isClient;
        this.key = key;
    }

    public boolean method_8608() { return isClient; }

    public class_5321<class_1937> method_27983() { return key; }

    public MinecraftServer method_8503() { return null; }

    public class_5819 method_8409() { return field_9229; }

    public class_8109 method_48963() { return damageSources; }

    public int method_31607() { return -64; }

    public int method_31600() { return 320; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /** Sets the block to air; false when it was air already. */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        if (method_8320(pos).method_26215()) return false;
        blockEntities.remove(pos);
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public void method_8438(class_2586 blockEntity) { blockEntities.put(blockEntity.method_11016(), blockEntity); }

    /** One above the highest non-air block of the column, or the bottom of the world. */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        return blocks.keySet().stream().filter(p -> p.method_10263() == x && p.method_10260() == z)
                .mapToInt(p -> p.method_10264() + 1).max().orElse(method_31607());
    }

    /** Adds the entity; false when it is in this world already. */
    public boolean method_8649(class_1297 entity) {
        entity.setWorld(this);
        return !entities.contains(entity) && entities.add(entity);
    }

    /** The entities present (not removed). */
    public List<class_1297> entities() {
        entities.removeIf(class_1297::method_31481);
        return List.copyOf(entities);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities())
            if (type.isInstance(e) && e.method_5829().method_994(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
}
