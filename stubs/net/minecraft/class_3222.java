// Stand-in for Minecraft's ServerPlayerEntity: a player on the server.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.server = server;
    }

    public class_3218 method_51469() { return (class_3218) method_37908(); }
}
