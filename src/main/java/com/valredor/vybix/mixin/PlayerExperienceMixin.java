package com.valredor.vybix.mixin;

import com.valredor.vybix.command.VybixCommands;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Applies the /vybix event xp multiplier: experience a player gains is multiplied while it is above 1.
 */
@Mixin(class_1657.class)
public abstract class PlayerExperienceMixin {

    @ModifyVariable(method = "addExperience", at = @At("HEAD"), argsOnly = true)
    private int vybix$multiplyXp(int experience) {
        // The product is truncated to an int, e.g. 10 at x3 gives 30.
        return VybixCommands.xpMultiplier > 1.0f ? (int) (experience * VybixCommands.xpMultiplier) : experience;
    }
}
