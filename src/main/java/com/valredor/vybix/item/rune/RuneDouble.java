/*
 * Creates a decoy of the caster on a server world: an armor stand placed one block off on x and z.
 * It wears copies of the player's four armor pieces and main-hand item, carries the player's name
 * with the name shown, and is turned to the player's yaw. The stand's UUID is passed to
 * VybixEvents.registerCloneTTL with 600 ticks (30 s), and a sound plays at the player.
 */
package com.valredor.vybix.item.rune;

import com.valredor.vybix.event.VybixEvents;

import net.minecraft.class_1304;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RuneDouble extends RuneItem {
    public RuneDouble() { super("rune_double"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        if (!(world instanceof class_3218 serverWorld)) return;

        // Spawn un clone (porte-armure) à côté du joueur
        class_1531 clone = new class_1531(world,
            player.method_23317() + 1, player.method_23318(), player.method_23321() + 1);
        // Copier l'équipement
        clone.method_5673(class_1304.field_6169, player.method_6118(class_1304.field_6169).method_7972());
        clone.method_5673(class_1304.field_6174, player.method_6118(class_1304.field_6174).method_7972());
        clone.method_5673(class_1304.field_6172, player.method_6118(class_1304.field_6172).method_7972());
        clone.method_5673(class_1304.field_6166, player.method_6118(class_1304.field_6166).method_7972());
        // The main hand is read with method_6047, not with the slot lookup used for the armor;
        // method_7972 gives the stand its own copies.
        clone.method_5673(class_1304.field_6173, player.method_6047().method_7972());
        clone.method_5665(player.method_5476());
        clone.method_5880(true);
        clone.method_36456(player.method_36454());

        // The stand is spawned before its UUID is registered.
        serverWorld.method_8649(clone);
        VybixEvents.registerCloneTTL(clone.method_5667(), 600); // TTL 30s

        world.method_8396(null, player.method_24515(), class_3417.field_14879,
            class_3419.field_15248, 1.0f, 1.8f);
    }

    @Override public int getCooldownTicks() { return 200; }
}
