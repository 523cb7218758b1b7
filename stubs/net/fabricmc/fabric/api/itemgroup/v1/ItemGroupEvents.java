// Stand-in for Fabric API's ItemGroupEvents: one event per creative tab, run when the tab is built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> key) {
        return EVENTS.computeIfAbsent(key, k -> Event.create(listeners -> entries -> listeners.forEach(l -> l.modifyEntries(entries))));
    }

    /** Builds the tab's contents as the game does: its listeners run over fresh entries. */
    public static List<class_1799> build(class_5321<class_1761> key) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return entries.stacks();
    }

    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }

    private ItemGroupEvents() {}
}
