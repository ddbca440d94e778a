package com.galnolio.throwable_fireballs.mixin;

import com.galnolio.throwable_fireballs.ThrowableFireballsMod;

import net.minecraft.class_1680;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks into vanilla snowball entity impact and, after the vanilla handling,
 * hands the hit entity off to {@link ThrowableFireballsMod#snowballImpact}.
 */
@Mixin(class_1680.class)
public abstract class SnowballEntityMixin {
	/**
	 * The injection is not cancellable, so snowballImpact can only add to a hit, never stop it.
	 */
	@Inject(method = "onEntityHit", at = @At("TAIL"))
	private void throwableFireballs$freeze(class_3966 hit, CallbackInfo ci) {
		// The double cast is needed because the mixin class is not a class_1680 subtype when
		// compiled.
		ThrowableFireballsMod.snowballImpact((class_1680)(Object)this, hit.method_17782());
	}
}
