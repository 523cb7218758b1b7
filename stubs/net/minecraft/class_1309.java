// Stand-in for Minecraft's LivingEntity: health, attributes, status effects, equipment and fall flying, only
// what Vybix and the host call. Damage runs Fabric's living-entity events as the game does.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean dead;
    private float lastDamageTaken;
    protected boolean fallFlying;
    private int fallFlyingTicks;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.method_26873(type);
        for (class_6880<class_1320> attribute : class_5135.ALL)
            if (defaults.has(attribute) || attribute == class_5134.field_23716)
                attributes.put(attribute, new class_1324(defaults.value(attribute)));
        health = method_6063();
    }

    /** The attribute's instance, or null when this entity has no such attribute. */
    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }

    public float method_6063() { return (float) attributes.get(class_5134.field_23716).method_6194(); }

    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }

    public boolean method_29504() { return dead || health <= 0; }

    /**
     * Lowers health on a server world; within the first 10 of the 20 hurt-cooldown ticks only what
     * exceeds the last damage counts. ALLOW_DAMAGE may refuse the damage; at zero health ALLOW_DEATH
     * may keep the entity alive (at 1 health unless a listener healed it), else AFTER_DEATH runs.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!(method_37908() instanceof class_3218) || method_29504()) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            method_6033(health - (amount - lastDamageTaken));
        } else {
            field_6008 = 20;
            method_6033(health - amount);
        }
        lastDamageTaken = amount;
        if (health <= 0) {
            if (!ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) {
                if (health <= 0) method_6033(1.0f);
            } else {
                dead = true;
                ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            }
        }
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public boolean method_6128() { return fallFlying; }

    @Override
    public void method_5773() {
        if (field_6008 > 0) field_6008--;
        effects.values().removeIf(effect -> !effect.tick());
        method_6007();
    }

    public void method_6007() { method_6053(); }

    /** Gliding goes on only off the ground with a usable elytra in the chest slot; on a server it wears 1 per 20 ticks. */
    protected void method_6053() {
        if (!fallFlying) return;
        class_1799 chest = method_6118(class_1304.field_6174);
        fallFlying = !onGround && chest.method_31574(class_1802.field_8833) && class_1770.method_7804(chest);
        if (!fallFlying) fallFlyingTicks = 0;
        else if (++fallFlyingTicks % 20 == 0 && !method_37908().method_8608()) chest.method_7970(1, this, class_1304.field_6174);
    }

    protected class_3414 method_6011(class_1282 source) { return null; }

    protected class_3414 method_6002() { return null; }
}
