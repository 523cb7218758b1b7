// Stand-in for Minecraft's ClientPlayerEntity: the client's own player and its glide start.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
    public class_746(class_1937 world, GameProfile profile) { super(world, profile); }

    /** Called when jump is pressed in the air: starts gliding with a usable elytra in the chest slot. */
    public boolean method_23668() {
        class_1799 chest = method_6118(class_1304.field_6174);
        if (method_24828() || method_6128() || method_5799() || !chest.method_31574(class_1802.field_8833) || !class_1770.method_7804(chest))
            return false;
        method_23669();
        return true;
    }
}
