package com.valredor.vybix.mixin.client;

import com.valredor.vybix.item.VybixElytraChestplateItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Allows starting elytra gliding by jumping with VybixElytraChestplateItem equipped.
 * When the chestplate is still usable and the player is airborne, not already gliding
 * and not in water, fall flying is started and checkFallFlying() reports success.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class ClientPlayerEntityElytraMixin {

    @Inject(method = "checkFallFlying", at = @At("HEAD"), cancellable = true)
    private void vybix$checkFallFlying(CallbackInfoReturnable<Boolean> cir) {
        class_746 self = (class_746) (Object) this;
        class_1799 chest = self.method_6118(class_1304.field_6174);

        if (!(chest.method_7909() instanceof VybixElytraChestplateItem)) return;
        // Same threshold as the isUsable redirect; the two must change together.
        if (chest.method_7919() >= chest.method_7936() - 1) return;
        // In these cases the original method runs unchanged.
        if (self.method_24828() || self.method_6128() || self.method_5799()) return;

        self.method_23669();
        // Setting the return value cancels the rest of the original method.
        cir.setReturnValue(true);
    }
}
