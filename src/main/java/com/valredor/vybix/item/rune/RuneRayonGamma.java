/*
 * Right-click stores a 200-tick counter on the sceptre under NBT_LASER, and each onTick decrements
 * that counter and fires the laser while it is positive. The laser samples points along the look
 * direction every 0.5 blocks up to 30 blocks, 61 points in all. It breaks breakable blocks and
 * hits living entities in open air. It stops at the first unbreakable block or at a chunk the
 * ClaimManager denies to the player.
 */
package com.valredor.vybix.item.rune;

import com.valredor.vybix.item.sceptre.SceptreItem;
import com.totemclaims.claim.ClaimManager;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Rayon Gamma : laser continu 10s. Détruit les blocs, blesse les entités. Cooldown 20s. */
public class RuneRayonGamma extends RuneItem {

    public static final String NBT_LASER = "RayonGammaActive";

    public RuneRayonGamma() { super("rune_rayon_gamma"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        // Overwrites any remaining count, so using the rune again restarts the full 200 ticks.
        SceptreItem.setRuneData(sceptre, NBT_LASER, 200); // 10s de laser
        world.method_8396(null, player.method_24515(),
            class_3417.field_38830,
            class_3419.field_15248, 1.0f, 0.6f);
    }

    @Override
    public void onTick(class_1657 player, class_1937 world, class_1799 sceptre) {
        int remaining = SceptreItem.getRuneData(sceptre, NBT_LASER);
        if (remaining <= 0) return;
        // Decremented before the world check, so the counter runs down on every world the tick
        // runs on. The swoosh test uses the value read before the decrement: 200, 190 … 10 each
        // match, giving 20 sounds over the laser's life.
        SceptreItem.setRuneData(sceptre, NBT_LASER, remaining - 1);

        // Firing happens only on a class_3218.
        if (!(world instanceof class_3218)) return;

        // Laser : raycast continu jusqu'à 30 blocs
        fireLaser(player, world);

        // Swoosh sonore toutes les 0.5s
        if (remaining % 10 == 0)
            world.method_8396(null, player.method_24515(),
                class_3417.field_38831,
                class_3419.field_15248, 0.5f, 1.8f);
    }

    private void fireLaser(class_1657 player, class_1937 world) {
        class_243 start = player.method_33571();
        class_243 dir   = player.method_5828(1.0f).method_1029();
        double range = 30.0;
        double step  = 0.5;
        // Created fresh on each call, so one entity takes damage at most once per tick but can be
        // hit again on each later tick.
        Set<class_1309> hit = new HashSet<>();
        for (double d = 0; d <= range; d += step) {
            class_243 pt =
                start.method_1019(dir.method_1021(d));
            class_2338 bp =
                class_2338.method_49638(pt);
            // Le laser s'arrête sur un bloc incassable (hardness < 0, ex. bedrock)
            // ou sur un bloc situé dans une chunk protégée.
            class_2680 st =
                world.method_8320(bp);
            // Entity damage and air particles apply only to samples that fall in air; points
            // inside breakable blocks are only broken.
            if (!st.method_26215()) {
                float hardness = st.method_26214(world, bp);
                // A negative hardness marks an unbreakable block, which ends the whole laser for
                // this tick.
                if (hardness >= 0f) {
                    // Bloc breakable : vérifier la protection de chunk
                    class_1923 chunkPos =
                        new class_1923(bp);
                    String worldId = world.method_27983().method_29177().toString();
                    // Claims are looked up by the world's registry id string, the chunk holding
                    // the sample and the player's profile name. A denial returns at once, so
                    // nothing farther along the ray is broken or hit this tick.
                    if (!ClaimManager.getInstance()
                            .isAllowed(worldId, chunkPos, player.method_7334().getName()))
                        return; // chunk protégée — arrêter le laser
                    // After breaking, the loop goes on to later points, so the beam passes through
                    // breakable blocks rather than stopping at them.
                    world.method_8651(bp, true, player);
                    if (world instanceof class_3218 serverWorld)
                        serverWorld.method_14199(
                            class_2398.field_27783,
                            pt.field_1352, pt.field_1351, pt.field_1350, 3, 0.1, 0.1, 0.1, 0.02);
                }
                else {
                    // Laser absorbé par un bloc incassable : arrêter net
                    return;
                }
            } else {
                // Particules laser dans l'air
                if (world instanceof class_3218 serverWorld &&
                        (int)(d * 2) % 3 == 0)
                    serverWorld.method_14199(class_2398.field_11216,
                        pt.field_1352, pt.field_1351, pt.field_1350, 1, 0.05, 0.05, 0.05, 0.01);
                // Dégâts entités sur le trajet
                class_238 box =
                    new class_238(
                        pt.field_1352 - 0.4, pt.field_1351 - 0.4, pt.field_1350 - 0.4,
                        pt.field_1352 + 0.4, pt.field_1351 + 0.4, pt.field_1350 + 0.4);
                // Each air sample checks a 0.8-block cube centred on it. Any entity not yet in hit
                // is damaged for 3 through a source tied to the player, then recorded in hit.
                for (class_1309 e : world.method_8390(
                        class_1309.class, box,
                        e -> e != player && !hit.contains(e))) {
                    e.method_5643(world.method_48963().method_48802(player), 3f);
                    hit.add(e);
                }
            }
        }
    }

    /**
     * The 400-tick cooldown is twice the 200-tick laser.
     */
    @Override public int getCooldownTicks() { return 400; } // 20s
}
