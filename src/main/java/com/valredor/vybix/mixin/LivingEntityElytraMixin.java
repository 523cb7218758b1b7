package com.valredor.vybix.mixin;

import com.valredor.vybix.item.VybixElytraChestplateItem;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1770;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Allows VybixElytraChestplateItem to function as an elytra:
 * - tickFallFlying  → redirect "stack.isOf(item)" to also match VybixElytraChestplateItem
 * - isUsable        → own durability check for VybixElytraChestplateItem
 * - damage          → vanilla's glide wear skips VybixElytraChestplateItem, charged in tickMovement
 * - tickMovement    → motion damage: 1 durability every 20 ticks while gliding
 */
@Mixin(class_1309.class)
public abstract class LivingEntityElytraMixin {

    /**
     * Make isOf return true when the stack is our item,
     * so tickFallFlying keeps running even though the chest slot holds a chestplate.
     */
    @Redirect(
        method = "tickFallFlying",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/item/ItemStack;isOf(Lnet/minecraft/item/Item;)Z"
        )
    )
    private boolean vybix$tickFlyingIsOf(class_1799 stack, class_1792 item) {
        // Matches our item whatever item the original call asks for; other stacks keep the
        // original comparison.
        if (stack.method_7909() instanceof VybixElytraChestplateItem) return true;
        return stack.method_31574(item);
    }

    /**
     * For our item, usable while damage is below maxDamage - 1;
     * other stacks keep the vanilla check.
     */
    @Redirect(
        method = "tickFallFlying",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/item/ElytraItem;isUsable(Lnet/minecraft/item/ItemStack;)Z"
        )
    )
    private boolean vybix$isUsable(class_1799 stack) {
        if (stack.method_7909() instanceof VybixElytraChestplateItem) {
            // Keeps one durability point spare: with a max damage of 100 this is true up to damage
            // 98 and false from 99.
            return stack.method_7919() < stack.method_7936() - 1;
        }
        return class_1770.method_7804(stack);
    }

    /**
     * The isOf redirect also runs vanilla's glide wear on our item; it is skipped, so that
     * tickMovement's charge is the only one.
     */
    @Redirect(
        method = "tickFallFlying",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/item/ItemStack;damage(ILnet/minecraft/entity/LivingEntity;Lnet/minecraft/entity/EquipmentSlot;)V"
        )
    )
    private void vybix$glideDamage(class_1799 stack, int amount, class_1309 entity, class_1304 slot) {
        if (!(stack.method_7909() instanceof VybixElytraChestplateItem)) stack.method_7970(amount, entity, slot);
    }

    @Inject(method = "tickMovement", at = @At("TAIL"))
    private void vybix$tickMovement(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        // Nothing is charged unless method_6128 is true.
        if (!self.method_6128()) return;

        class_1799 chest = self.method_6118(class_1304.field_6174);
        if (!(chest.method_7909() instanceof VybixElytraChestplateItem)) return;
        // Checked after the cheaper item test. Damage is applied only when method_8608 is false.
        if (self.method_37908().method_8608()) return;

        // Creative players do not consume durability
        boolean creative = self instanceof class_1657 p && p.method_31549().field_7477;
        // Fires when field_6012 is a multiple of 20, e.g. at 0, 20 and 40, so 60 ticks cost 3
        // points.
        if (!creative && self.field_6012 % 20 == 0) {
            chest.method_7970(1, self, class_1304.field_6174);
        }
    }
}
