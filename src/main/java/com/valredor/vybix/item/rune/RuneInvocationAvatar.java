/*
 * Right-click spawns one VoidGuardianBoss beside the player, sets two of its attributes and a name
 * built from the player's, then adds it to the world. It registers the avatar with VybixEvents for
 * 3600 ticks and plays a sound at the player. The rune's cooldown is the same 3600 ticks as that
 * registration.
 */
package com.valredor.vybix.item.rune;

import com.valredor.vybix.entity.VoidGuardianBoss;
import com.valredor.vybix.entity.VybixEntities;
import com.valredor.vybix.event.VybixEvents;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

/** Invocation : invoque un avatar de Void Guardian allié pendant 3min. Cooldown 3min. */
public class RuneInvocationAvatar extends RuneItem {

    public RuneInvocationAvatar() { super("rune_invocation_avatar"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        // Everything below needs a class_3218, so on any other world the call ends before anything
        // is created and no sound plays.
        if (!(world instanceof class_3218 serverWorld)) return;

        VoidGuardianBoss avatar =
            VybixEntities.VOID_GUARDIAN_BOSS.method_5883(serverWorld);
        // If method_5883 yields null, nothing is spawned or registered.
        if (avatar == null) return;
        // Offset by two blocks on both X and Z at the player's Y, with the player's method_36454
        // angle and zero for the last argument; for example, a player at (10, 64, -5) gives (12,
        // 64, -3).
        avatar.method_5808(
            player.method_23317() + 2, player.method_23318(), player.method_23321() + 2,
            player.method_36454(), 0);
        // Stats avatar
        avatar.method_5996(
            class_5134.field_23716)
            .method_6192(100.0);
        avatar.method_6033(100f);
        avatar.method_5996(
            class_5134.field_23721)
            .method_6192(12.0);
        avatar.method_5665(class_2561.method_43470(
            "Avatar de " + player.method_5477().getString()));
        avatar.method_5880(true);
        // Stats, name and flag are all set before the entity is added, so it enters the world with
        // them; the ally registration comes after, once the entity exists.
        serverWorld.method_8649(avatar);

        // Enregistrer l'allié
        VybixEvents.registerAllyTTL(
            avatar.method_5667(), 3600); // 3min
        world.method_8396(null, player.method_24515(),
            class_3417.field_38062,
            class_3419.field_15248, 1.0f, 0.8f);
    }

    @Override public int getCooldownTicks() { return 60 * 60; } // 3min
}
