/*
 * Stores up to three rune names and an active index in a stack's custom data compound, and acts on
 * them when the sceptre is used. Every read goes through getTag and every write goes back through
 * saveTag, so each change reads, edits and stores the whole compound. A use either cycles the
 * active index (while sneaking) or looks up the active rune in the registry, runs its onRightClick
 * and starts a cooldown. The same rune list feeds the tooltip, and addRune is the only public
 * method that appends to it.
 */
package com.valredor.vybix.item.sceptre;

import com.valredor.vybix.item.rune.RuneItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Scepter item that holds slottable runes via NBT.
 * Right click: activate the active rune.
 * Sneak + right click: cycle the active rune.
 * The active rune drives the item cooldown.
 */
public class SceptreItem extends class_1792 {

    /**
     * addRune enforces this limit, the anvil mixin checks it, and the tooltip shows it as the
     * denominator.
     */
    public static final int MAX_RUNES = 3;
    public static final String NBT_RUNES = "VybixRunes";
    /**
     * Holds an int index into the VybixRunes list, not a rune name; it can point past the end of
     * the list, and readers handle that case.
     */
    public static final String NBT_ACTIVE_RUNE = "ActiveRune";

    public SceptreItem() {
        super(new class_1792.class_1793().method_7889(1).method_7895(500));
    }

    /** Read a copy of the custom data compound, or an empty one. */
    private static class_2487 getTag(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        return data == null ? new class_2487() : data.method_57461();
    }

    /** Write back the custom data compound. */
    private static void saveTag(class_1799 stack, class_2487 tag) {
        // Replaces the whole compound, so callers must start from getTag and edit that result, or
        // keys such as ActiveRune and rune data would be lost.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 sceptre = player.method_5998(hand);

        // Hands other than field_5808 return at once and neither cycle nor activate.
        if (hand != class_1268.field_5808) return class_1271.method_22430(sceptre);

        // Sneak + right click: cycle to next rune
        if (player.method_5715()) {
            // The index is changed only when method_8608 is false, yet both sides return
            // method_22427.
            if (!world.method_8608()) {
                cycleRune(player, sceptre);
            }
            return class_1271.method_22427(sceptre);
        }

        // Normal right click: activate the active rune
        RuneItem activeRune = getActiveRune(sceptre);
        // A null rune means the list is empty or its name does not resolve to a RuneItem; both
        // fall through to method_22427 without a cooldown.
        if (activeRune != null && !world.method_8608()) {
            // Block activation while the sceptre is on cooldown
            if (player.method_7357().method_7904(this)) {
                return class_1271.method_22431(sceptre);
            }
            activeRune.onRightClick(player, world, sceptre);
            // The cooldown starts after the effect and its length comes from the rune just used;
            // the check above uses the same key, so the next rune, whichever it is, also waits out
            // this duration.
            player.method_7357().method_7906(this, activeRune.getCooldownTicks());
        }

        return class_1271.method_22427(sceptre);
    }

    // --- Rune management ---

    public static List<String> getRunes(class_1799 sceptre) {
        class_2487 tag = getTag(sceptre);
        // 8 = string tag type
        class_2499 list = tag.method_10554(NBT_RUNES, 8);
        List<String> runes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            runes.add(list.method_10608(i));
        }
        return runes;
    }

    public static boolean addRune(class_1799 sceptre, String runeName) {
        List<String> runes = getRunes(sceptre);
        // Rejected names leave the stack untouched, e.g. [a, b, c] plus d, or [a] plus a, both
        // return false.
        if (runes.size() >= MAX_RUNES) return false;
        if (runes.contains(runeName)) return false;
        // The name goes on the end, so the positions that ActiveRune already points at stay the
        // same.
        runes.add(runeName);
        saveRunes(sceptre, runes);
        return true;
    }

    private static void saveRunes(class_1799 sceptre, List<String> runes) {
        class_2487 tag = getTag(sceptre);
        class_2499 list = new class_2499();
        for (String r : runes) list.add(class_2519.method_23256(r));
        tag.method_10566(NBT_RUNES, list);
        saveTag(sceptre, tag);
    }

    public static int getActiveIndex(class_1799 sceptre) {
        return getTag(sceptre).method_10550(NBT_ACTIVE_RUNE);
    }

    public static RuneItem getActiveRune(class_1799 sceptre) {
        List<String> runes = getRunes(sceptre);
        if (runes.isEmpty()) return null;
        int idx = getActiveIndex(sceptre);
        // An out-of-range index falls back to the first rune, e.g. stored index 2 with only two
        // runes selects index 0.
        if (idx >= runes.size()) idx = 0;
        String runeId = runes.get(idx);
        // Names are resolved under the vybix namespace; a registered item that is not a RuneItem
        // gives null.
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("vybix", runeId));
        return item instanceof RuneItem r ? r : null;
    }

    public static void cycleRune(class_1657 player, class_1799 sceptre) {
        List<String> runes = getRunes(sceptre);
        if (runes.isEmpty()) {
            player.method_7353(class_2561.method_43470("Aucune rune installée").method_27692(class_124.field_1061), true);
            return;
        }
        // With a single rune the index is left as is and that rune is only reported back.
        if (runes.size() == 1) {
            RuneItem only = getActiveRune(sceptre);
            if (only != null) {
                player.method_7353(
                        class_2561.method_43470("Rune active : ").method_27692(class_124.field_1075)
                                .method_10852(class_2561.method_43471("item.vybix." + only.getRuneId()).method_27692(class_124.field_1076)),
                        true);
            }
            return;
        }
        // Wraps around the list, e.g. index 2 with three runes gives 0 and index 1 gives 2; a
        // stale index 5 with three runes also gives 0.
        int idx = (getActiveIndex(sceptre) + 1) % runes.size();
        class_2487 tag = getTag(sceptre);
        tag.method_10569(NBT_ACTIVE_RUNE, idx);
        // The index must be saved before getActiveRune below, because that method rereads the
        // stored compound.
        saveTag(sceptre, tag);
        RuneItem newActive = getActiveRune(sceptre);
        if (newActive != null) {
            player.method_7353(
                    class_2561.method_43470("Rune active : ").method_27692(class_124.field_1075)
                            .method_10852(class_2561.method_43471("item.vybix." + newActive.getRuneId()).method_27692(class_124.field_1076)),
                    true);
        }
    }

    /**
     * Shares the same compound as the rune list and index, so a key equal to VybixRunes or
     * ActiveRune would clash with them.
     */
    public static int getRuneData(class_1799 stack, String key) {
        return getTag(stack).method_10550(key);
    }

    public static void setRuneData(class_1799 stack, String key, int value) {
        class_2487 tag = getTag(stack);
        tag.method_10569(key, value);
        saveTag(stack, tag);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        List<String> runes = getRunes(stack);
        // Compared as stored against each position, without the fallback to 0 that getActiveRune
        // applies.
        int activeIdx = getActiveIndex(stack);
        if (runes.isEmpty()) {
            tooltip.add(class_2561.method_43470("Aucune rune installée").method_27692(class_124.field_1080));
        } else {
            tooltip.add(class_2561.method_43470("Runes (" + runes.size() + "/" + MAX_RUNES + ") :").method_27692(class_124.field_1080));
            for (int i = 0; i < runes.size(); i++) {
                String prefix = (i == activeIdx) ? "▶ " : "  ";
                class_124 color = (i == activeIdx) ? class_124.field_1076 : class_124.field_1063;
                tooltip.add(
                        class_2561.method_43470(prefix)
                                .method_10852(class_2561.method_43471("item.vybix." + runes.get(i)))
                                .method_27692(color));
            }
        }
        tooltip.add(class_2561.method_43470("Accroupi + Clic droit : changer de rune").method_27692(class_124.field_1062));
    }

}
