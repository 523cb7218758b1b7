// Stand-in for Minecraft's ServerBossBar: a boss bar and the players who see it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_3213 extends class_1259 {
    private final List<class_3222> players = new ArrayList<>();

    public class_3213(class_2561 title, class_1260 color, class_1261 style) {}

    public void method_14088(class_3222 player) { if (!players.contains(player)) players.add(player); }

    public void method_14089(class_3222 player) { players.remove(player); }

    public Collection<class_3222> method_14092() { return List.copyOf(players); }
}
