/*
 * Wires up the mod's server-side handlers in three groups: boss drops and the Wither Bow hit,
 * per-tick work, and player joins, deaths and damage. The three maps are countdowns keyed by UUID,
 * filled through the public methods and decreased by one on each world tick in the shared tick
 * handler. An entry is removed once it reaches zero, which also ends its effect: clones and allies
 * are discarded, and Larsen retaliation stops. The tick handlers of the helmet and structure
 * classes, and the chunk-load queue, are registered here too.
 */
package com.valredor.vybix.event;

import com.valredor.vybix.VybixMod;
import com.valredor.vybix.command.VybixCommands;
import com.valredor.vybix.entity.VybixEntities;
import com.valredor.vybix.item.WitherBowItem;
import com.valredor.vybix.item.rune.RuneItem;
import com.valredor.vybix.item.rune.RuneRenaissance;
import com.valredor.vybix.item.sceptre.SceptreItem;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7260;

/**
 * Registers the drop, tick and player handlers. Also holds per-UUID tick countdowns for clones,
 * allied avatars and the Larsen effect.
 */
public class VybixEvents {

    // ── Maps TTL ──────────────────────────────────────────────────────────────
    private static final Map<UUID, Integer> CLONE_TTL  = new ConcurrentHashMap<>();
    /**
     * Countdowns for Void Guardian entities spawned as allies.
     */
    private static final Map<UUID, Integer> ALLY_TTL   = new ConcurrentHashMap<>();
    /**
     * Remaining ticks of damage retaliation per player; only positive entries are active.
     */
    private static final Map<UUID, Integer> LARSEN_MAP = new ConcurrentHashMap<>();

    public static void register() {
        registerDropEvents();
        registerTickEvents();
        registerPlayerEvents();
    }

    // ── Drops ─────────────────────────────────────────────────────────────────

    private static void registerDropEvents() {

        // Wither Bow : effet à l'impact d'une flèche
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Only damage whose direct source is an arrow-type projectile goes on; the handler
            // never cancels damage.
            if (!(source.method_5526() instanceof class_1665)) return true;
            if (source.method_5529() instanceof class_1657 player) {
                class_1799 main = player.method_6047();
                class_1799 off  = player.method_6079();
                // The main hand is checked first, so a Wither Bow there wins over one in the off
                // hand.
                class_1799 bow = main.method_7909() instanceof WitherBowItem ? main
                        : off.method_7909()  instanceof WitherBowItem ? off : null;
                if (bow != null) WitherBowItem.onArrowHit(entity, bow, player);
                return true;
            }
            return true;
        });

        // Dragon mort → écailles selon dragonDropMultiplier
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (!(entity instanceof class_1510)) return;
            // The player may be the direct source or the attacker behind it.
            class_1657 player = resolvePlayer(damageSource, entity.method_37908());
            if (player == null) return;
            int count = VybixCommands.dragonDropMultiplier;
            // Scales are inserted one at a time; any that do not fit are dropped at the player.
            for (int i = 0; i < count; i++) {
                class_1799 scale = new class_1799(VybixMod.DARK_SCALE);
                if (!player.method_31548().method_7394(scale))
                    player.method_7328(scale, false);
            }
            if (player instanceof class_3222 sp) {
                // With a multiplier of 3 the message reports 3 scales and "(event x3)"; otherwise
                // the singular message is used.
                String msg = count > 1
                        ? "§5Tu as obtenu §f" + count + " §5écaille(s) du dragon ! §7(event x" + count + ")"
                        : "§5Tu as obtenu une écaille du dragon !";
                sp.method_7353(class_2561.method_43470(msg), false);
            }
        });

        // Warden mort → Cœur du Warden × wardenDropMultiplier
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // This drop needs no player killer: the item entity appears at the death position
            // whatever caused the death.
            if (!(entity instanceof class_7260)) return;
            int count = VybixCommands.wardenDropMultiplier;
            entity.method_37908().method_8649(new class_1542(
                    entity.method_37908(),
                    entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    new class_1799(VybixMod.WARDEN_HEART, count)
            ));
        });

        // Wither mort → 2 × witherDropMultiplier Star Rift
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (!(entity instanceof class_1528)) return;
            // For example a multiplier of 3 drops one stack of 6.
            int count = 2 * VybixCommands.witherDropMultiplier;
            entity.method_37908().method_8649(new class_1542(
                    entity.method_37908(),
                    entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    new class_1799(VybixMod.STAR_RIFT, count)
            ));
        });

    }

    // ── Ticks ─────────────────────────────────────────────────────────────────

    private static void registerTickEvents() {

        ServerChunkEvents.CHUNK_LOAD.register(StructureSpawnerEvent::onChunkLoad);

        // Runes, clones, alliés, Larsen
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // TTL clones
            world.method_18198(class_1299.field_6131,
                            e -> CLONE_TTL.containsKey(e.method_5667()))
                    .forEach(stand -> {
                        // merge subtracts one and returns the new value; an entry registered with
                        // 3 reaches 0 and is discarded on the third tick.
                        int ttl = CLONE_TTL.merge(stand.method_5667(), -1, Integer::sum);
                        if (ttl <= 0) {
                            stand.method_31472();
                            CLONE_TTL.remove(stand.method_5667());
                        }
                    });
            // TTL alliés
            world.method_18198(VybixEntities.VOID_GUARDIAN_BOSS,
                            e -> ALLY_TTL.containsKey(e.method_5667()))
                    .forEach(avatar -> {
                        // The same countdown rule as clones, applied to Void Guardian entities of
                        // this world.
                        int ttl = ALLY_TTL.merge(avatar.method_5667(), -1, Integer::sum);
                        if (ttl <= 0) {
                            avatar.method_31472();
                            ALLY_TTL.remove(avatar.method_5667());
                        }
                    });

            world.method_18456().forEach(player -> {
                // Spectators skip both the rune tick and the Larsen countdown, so their Larsen
                // time is frozen.
                if (player.method_7325()) return;
                class_1799 sceptreStack = getSceptre(player);
                if (sceptreStack != null) {
                    RuneItem rune = SceptreItem.getActiveRune(sceptreStack);
                    // The active rune of the held sceptre is ticked for each non-spectator player
                    // on every world tick.
                    if (rune != null) rune.onTick(player, world, sceptreStack);
                }
                // Larsen décrement
                LARSEN_MAP.merge(player.method_5667(), -1, Integer::sum);
                if (LARSEN_MAP.getOrDefault(player.method_5667(), 0) <= 0) LARSEN_MAP.remove(player.method_5667());
            });
        });

        // Handlers on the same event run in registration order: countdowns and runes first, then
        // helmet deflection, then structure scanning.
        ServerTickEvents.END_WORLD_TICK.register(HelmetProjectileEvent::tick);
        ServerTickEvents.END_WORLD_TICK.register(StructureSpawnerEvent::tick);
    }
    // ── Joueurs ───────────────────────────────────────────────────────────────

    private static void registerPlayerEvents() {

        // Débloque les recettes vybix à la connexion
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            // Collects the identifiers of every recipe whose namespace is "vybix" and unlocks them
            // all for the joining player.
            List<class_2960> ids = server.method_3772()
                    .method_8126().stream()
                    .filter(r -> r.comp_1932().method_12836().equals("vybix"))
                    .map(r -> r.comp_1932())
                    .toList();
            player.method_7335(ids);
        });

        // Rune Renaissance : peut annuler la mort du joueur
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
            if (entity instanceof class_1657 player) {
                class_1799 sceptre = getSceptre(player);
                if (sceptre == null) return true;
                RuneItem rune = SceptreItem.getActiveRune(sceptre);
                if (rune instanceof RuneRenaissance ren) {
                    // A true result from the rune means the death is prevented, and returning
                    // false here cancels it.
                    return !ren.onPlayerDeath(player, player.method_37908(), sceptre);
                }
                return true;
            }
            return true;
        });

        // Larsen — riposte 50%
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1657 player) {
                // While the countdown is positive, the attacking living entity takes half the
                // incoming amount, for example 4 for 8 damage.
                if (LARSEN_MAP.getOrDefault(player.method_5667(), 0) > 0) {
                    if (source.method_5529() instanceof class_1309 attacker)
                        attacker.method_5643(player.method_37908().method_48963().method_48831(), amount * 0.5f);
                }
                // The player's own damage is never cancelled; retaliation is only added on top.
                return true;
            }
            return true;
        });
    }

    // ── API publique ──────────────────────────────────────────────────────────

    public static void registerCloneTTL(UUID uuid, int ticks) { CLONE_TTL.put(uuid, ticks); }
    public static void registerAllyTTL(UUID uuid, int ticks)  { ALLY_TTL.put(uuid, ticks); }
    /**
     * Calling it again replaces the remaining time rather than adding to it; the same holds for
     * both registration methods above.
     */
    public static void activateLarsen(UUID uuid, int ticks)   { LARSEN_MAP.put(uuid, ticks); }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private static class_1657 resolvePlayer(class_1282 source, class_1937 world) {
        class_1297 direct = source.method_5526();
        if (direct instanceof class_1657 p) return p;
        class_1297 indirect = source.method_5529();
        if (indirect instanceof class_1657 p) return p;
        return null;
    }

    /**
     * Returns the sceptre stack from the main hand, else the off hand, or null when neither holds
     * one.
     */
    public static class_1799 getSceptre(class_1657 player) {
        class_1799 main = player.method_6047();
        if (main.method_7909() instanceof SceptreItem) return main;
        class_1799 off = player.method_6079();
        if (off.method_7909() instanceof SceptreItem) return off;
        return null;
    }
}
