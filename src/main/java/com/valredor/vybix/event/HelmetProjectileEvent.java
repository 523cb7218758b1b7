/*
 * Runs once per server world tick and lets players wearing a Vybix helmet turn aside incoming
 * projectiles. It collects every projectile in a box spanning ±30000 blocks horizontally and the
 * world's full height. For each one it finds nearby helmeted players the projectile is heading
 * towards. A passing chance roll then either removes the projectile or sends it off in a random
 * direction at its old speed.
 */
package com.valredor.vybix.event;

import com.valredor.vybix.item.VybixHelmetItem;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Déflection passive des projectiles par les casques Vybix :
 * un projectile proche qui se dirige vers un joueur casqué a une chance
 * d'être supprimé ou renvoyé dans une direction aléatoire.
 */
public class HelmetProjectileEvent {


    private static final double DETECTION_RANGE = 2.0;
    private static final float DEFLECT_CHANCE   = 0.5f;

    public static void tick(class_1937 world) {
        // Client worlds return at once, so deflection is decided only on the server.
        if (world.method_8608()) return;

        if (world instanceof class_3218 serverWorld) {

            List<class_1676> projectiles = serverWorld.method_8390(
                    class_1676.class,
                    new class_238(
                            -30000, world.method_31607(),  -30000,
                            30000,  world.method_31600(),   30000),
                    p -> true
            );

            for (class_1676 projectile : projectiles) {
                // The box search is widened by DETECTION_RANGE around the projectile's bounds; the
                // lambda then enforces a true distance of at most 2 blocks plus the helmet and
                // heading checks.
                List<class_1657> nearby = world.method_8390(
                        class_1657.class,
                        projectile.method_5829().method_1014(DETECTION_RANGE),
                        player -> isWearingHelmet(player)
                                && projectile.method_5739(player) <= DETECTION_RANGE
                                && isMovingTowards(projectile, player)
                );

                for (class_1657 player : nearby) {
                    // Each qualifying player gets an independent roll, and the first success ends
                    // the loop. With n players the projectile is affected with chance 1 − 0.5^n,
                    // for example 0.75 for two.
                    if (world.field_9229.method_43057() >= DEFLECT_CHANCE) continue;

                    // 50% despawn, 50% déflexion
                    if (world.field_9229.method_43056()) {
                        projectile.method_31472();
                    } else {
                        class_243 currentVel = projectile.method_18798();
                        double speed = currentVel.method_1033();
                        // Each component is drawn from [-1, 1), then normalised and scaled to the
                        // old speed, so only the direction changes.
                        class_243 deflected = new class_243(
                                (world.field_9229.method_43058() - 0.5) * 2.0,
                                (world.field_9229.method_43058() - 0.5) * 2.0,
                                (world.field_9229.method_43058() - 0.5) * 2.0
                        ).method_1029().method_1021(speed);
                        projectile.method_18799(deflected);
                        // Flags the entity's velocity as changed after setVelocity-style
                        // assignment above.
                        projectile.field_6007 = true;
                    }
                    // Stops after the first successful roll so a projectile is not handled twice
                    // in one tick.
                    break;
                }
            }
        }
    }

    private static boolean isWearingHelmet(class_1657 player) {
        // Only the head slot counts.
        return player.method_6118(class_1304.field_6169).method_7909() instanceof VybixHelmetItem;
    }

    private static boolean isMovingTowards(class_1676 projectile, class_1657 target) {
        // Compares unit vectors: a dot product above 0.5 means the velocity is within 60 degrees
        // of the direction to the player.
        class_243 toTarget = target.method_19538().method_1020(projectile.method_19538()).method_1029();
        class_243 velocity = projectile.method_18798().method_1029();
        return toTarget.method_1026(velocity) > 0.5;
    }
}
