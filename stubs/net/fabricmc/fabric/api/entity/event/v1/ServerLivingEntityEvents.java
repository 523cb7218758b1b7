// Stand-in for Fabric API's ServerLivingEntityEvents: fired by class_1309.method_5643 on a server world.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

public final class ServerLivingEntityEvents {
    /** Every listener must allow the damage. */
    public static final Event<AllowDamage> ALLOW_DAMAGE = Event.create(listeners -> (entity, source, amount) -> {
        for (AllowDamage l : listeners) if (!l.allowDamage(entity, source, amount)) return false;
        return true;
    });
    /** Every listener must allow the death. */
    public static final Event<AllowDeath> ALLOW_DEATH = Event.create(listeners -> (entity, source, amount) -> {
        for (AllowDeath l : listeners) if (!l.allowDeath(entity, source, amount)) return false;
        return true;
    });
    public static final Event<AfterDeath> AFTER_DEATH = Event.create(listeners -> (entity, source) -> {
        for (AfterDeath l : listeners) l.afterDeath(entity, source);
    });

    public interface AllowDamage { boolean allowDamage(class_1309 entity, class_1282 source, float amount); }

    public interface AllowDeath { boolean allowDeath(class_1309 entity, class_1282 source, float amount); }

    public interface AfterDeath { void afterDeath(class_1309 entity, class_1282 source); }

    private ServerLivingEntityEvents() {}
}
