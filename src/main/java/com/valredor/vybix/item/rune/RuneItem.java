package com.valredor.vybix.item.rune;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

// ════════════════════════════════════════════════════════════
// ITEM RUNE (base de toutes les runes)
// Chaque item rune override onRightClick / onLeftClick / onTick.
// ════════════════════════════════════════════════════════════
public abstract class RuneItem extends class_1792 {

    private final String runeId; // ex: "rune_rayon_gamma"

    public RuneItem(String runeId) {
        // Stack size 1, so each rune item is carried alone.
        super(new class_1792.class_1793().method_7889(1));
        this.runeId = runeId;
    }

    public String getRuneId() { return runeId; }

    // ── Hooks à overrider ───────────────────────────────────

    /** Clic droit avec le Sceptre en main portant cette rune. */
    public void onRightClick(class_1657 player, class_1937 world, class_1799 sceptre) {}

    /** Clic gauche avec le Sceptre. */
    public void onLeftClick(class_1657 player, class_1937 world, class_1799 sceptre) {}

    /** Appelé à chaque tick tant que cette rune est active sur le sceptre. */
    public void onTick(class_1657 player, class_1937 world, class_1799 sceptre) {}

    /** Appelé quand le joueur devrait mourir ; true = mort annulée. */
    public boolean onPlayerDeath(class_1657 player, class_1937 world, class_1799 sceptre) { return false; }

    /** Cooldown en ticks. */
    public int getCooldownTicks() { return 40; } // 2s par défaut
}
