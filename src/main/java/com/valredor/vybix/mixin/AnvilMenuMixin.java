/*
 * Extends the anvil's result step so that a SceptreItem on the left and a RuneItem on the right
 * give a copy of the sceptre with that rune added. The hook runs when updateResult returns and
 * acts only for that pair of items, so other inputs keep whatever result was already set. A full
 * or duplicate rune clears slot 2 and sets field_7770 to 0; a valid rune places the copy and sets
 * it to 2.
 */
package com.valredor.vybix.mixin;

import com.valredor.vybix.item.rune.RuneItem;
import com.valredor.vybix.item.sceptre.SceptreItem;

import java.util.List;

import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_3915;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When a Sceptre is in slot 0 and a Rune is in slot 1, produce a Sceptre result in slot 2.
 *
 * The result is built from a copy of slot 0 so the sceptre's existing data is kept.
 */
@Mixin(class_1706.class)
public abstract class AnvilMenuMixin extends class_1703 {

    @Shadow
    @Final
    private class_3915 field_7770;

    protected AnvilMenuMixin() {
        super(null, 0);
    }

    @Inject(method = "updateResult", at = @At("RETURN"))
    private void vybix$onUpdateResult(CallbackInfo ci) {
        class_1706 self = (class_1706) (Object) this;
        class_1799 left = self.method_7611(0).method_7677();
        class_1799 right = self.method_7611(1).method_7677();

        if (left.method_7960() || right.method_7960()) return;
        if (!(left.method_7909() instanceof SceptreItem)) return;

        if (right.method_7909() instanceof RuneItem rune) {
            List<String> runes = SceptreItem.getRunes(left);
            // Repeats addRune's full and duplicate checks, so the addRune call below always
            // succeeds and its return value can be ignored.
            if (runes.size() < SceptreItem.MAX_RUNES && !runes.contains(rune.getRuneId())) {
                // Working on a copy leaves the left slot's stack unchanged, so only the preview in
                // slot 2 holds the new rune.
                class_1799 sceptre = left.method_7972();
                SceptreItem.addRune(sceptre, rune.getRuneId());
                self.method_7611(2).method_53512(sceptre);
                field_7770.method_17404(2);
                self.method_7623();
            } else {
                // Clears any result left behind for this pair, so a full or duplicate sceptre
                // cannot be taken.
                self.method_7611(2).method_53512(class_1799.field_8037);
                field_7770.method_17404(0);
                self.method_7623();
            }
        }
    }
}
