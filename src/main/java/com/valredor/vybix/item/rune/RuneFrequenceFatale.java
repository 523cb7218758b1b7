package com.valredor.vybix.item.rune;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

public class RuneFrequenceFatale extends RuneItem {
    public RuneFrequenceFatale() { super("rune_frequence_fatale"); }

    /**
     * Static, so it is shared by every holder of this rune. Weak keys: an entry goes once its
     * entity has left the world and is no longer referenced.
     */
    private static final Map<class_1309, class_243> lastPositions = new WeakHashMap<>();

    @Override
    public void onTick(class_1657 player, class_1937 world, class_1799 sceptre) {
        // Tous les ticks : infliger 1.5 hp aux entités dans 15m qui bougent
        double radius = 15.0;
        class_238 area = player.method_5829().method_1014(radius);

        for (class_1309 entity : world.method_8390(class_1309.class, area,
                e -> e != player)) {
            // The first sighting of an entity only records its position; damage starts from the
            // next call.
            var lastPos = lastPositions.get(entity);
            var currentPos = entity.method_19538();

            // Moving more than 0.05 since the last call costs 1.5 health; other class_1657 within
            // 15 are included.
            if (lastPos != null && currentPos.method_1022(lastPos) > 0.05) {
                // L'entité s'était déplacée récemment → tick de dégâts
                entity.method_5643(world.method_48963().method_48831(), 1.5f);
            }
            lastPositions.put(entity, currentPos);
        }
    }

    @Override public int getCooldownTicks() { return 0; } // passif permanent
}
