// Stand-in for Minecraft's PlayerEntity: inventory, abilities, cooldowns, experience, recipes and the messages
// it receives, only what Vybix and the host call.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    /** Every message received, with whether it went to the action bar. */
    public final List<class_2561> messages = new ArrayList<>();
    public final Set<class_2960> recipes = new LinkedHashSet<>();
    /** Total experience points. */
    public int field_7495;
    public boolean spectator;

    public class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        method_5826(profile.getId());
    }

    public GameProfile method_7334() { return profile; }

    @Override
    public class_2561 method_5477() { return method_5797() != null ? method_5797() : class_2561.method_43470(profile.getName()); }

    @Override
    public double method_5751() { return 1.62; }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public class_1796 method_7357() { return cooldowns; }

    public boolean method_7325() { return spectator; }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

    public void method_7255(int experience) { field_7495 += experience; }

    public void method_7335(Collection<class_2960> recipeIds) { recipes.addAll(recipeIds); }

    /** Drops the stack as an item entity at the player's feet. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    public void method_23669() { fallFlying = true; }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.field_7547.get(inventory.field_7545) : super.method_6118(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.field_7547.set(inventory.field_7545, stack);
        else super.method_5673(slot, stack);
    }

    /** Cooldowns run down and every carried stack gets its inventory tick, as the game does each tick. */
    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
        for (int i = 0; i < inventory.field_7547.size(); i++) {
            class_1799 stack = inventory.field_7547.get(i);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, method_37908(), this, i, i == inventory.field_7545);
        }
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = slot == class_1304.field_6173 ? class_1799.field_8037 : method_6118(slot);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, method_37908(), this, -1, false);
        }
    }
}
