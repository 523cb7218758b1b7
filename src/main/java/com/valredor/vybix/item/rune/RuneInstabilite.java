package com.valredor.vybix.item.rune;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Instabilité : une chance sur deux de téléporter l'entité visée à mi-hauteur du monde. Cooldown 1s. */
public class RuneInstabilite extends RuneItem {

    /**
     * The cube extends 8 blocks on each axis from the eye. The t check below then limits reach
     * along the look direction.
     */
    public RuneInstabilite() { super("rune_instabilite"); }

    @Override
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {
        // Raycast : trouver l'entité visée
        class_243 start = player.method_33571();
        class_243 dir   = player.method_5828(1.0f);
        double range = 8.0;
        class_238 searchBox = new class_238(
            start.field_1352 - range, start.field_1351 - range, start.field_1350 - range,
            start.field_1352 + range, start.field_1351 + range, start.field_1350 + range
        );
        class_1309 target = null;
        double closest = Double.MAX_VALUE;
        for (class_1309 e : world.method_8390(
                class_1309.class, searchBox, e -> e != player)) {
            // Soustraire le vecteur start → e.position() et prendre le dot product
            class_243 toEntity =
                e.method_19538().method_1020(start);
            // t is the projection of the entity position onto dir. Entities behind the eye (t < 0)
            // or farther than 8 are skipped.
            double t = toEntity.method_1026(dir);
            if (t < 0 || t > range) continue;
            // Distance perpendiculaire : position du rayon au point t
            class_243 rayPt =
                start.method_1019(dir.method_1021(t));
            double dist = rayPt.method_1022(e.method_19538());
            // Among entities within 2 blocks of the ray, the one nearest along it wins. On a tie,
            // the first one found is kept.
            if (dist < 2.0 && t < closest) { closest = t; target = e; }
        }
        if (target == null) return;
        if (player.method_59922().method_43057() < 0.5f) {
            // Déplacer à mi-hauteur du monde
            int midHeight = (world.method_31607() + world.method_31600()) / 2;
            target.method_5859(target.method_23317(), midHeight, target.method_23321());
            world.method_8396(null, target.method_24515(),
                class_3417.field_14879,
                class_3419.field_15248, 1.0f, 0.5f);
        }
    }

    @Override public int getCooldownTicks() { return 20; } // 1s
}
