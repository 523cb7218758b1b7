// Stand-in for Minecraft's PlayerManager: the online players and broadcasts to them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) { this.server = server; }

    public List<class_3222> method_14571() { return players; }

    /** Sends the message to every player and writes it to the server log. */
    public void method_43514(class_2561 message, boolean overlay) {
        server.log(message.getString());
        for (class_3222 player : players) player.method_7353(message, overlay);
    }
}
