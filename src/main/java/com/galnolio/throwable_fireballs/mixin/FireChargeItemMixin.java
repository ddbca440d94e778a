/*
 * Takes over the use action of class_1792 when the item is a class_1778. In that case it may spawn
 * a ConfigurableFireballEntity, takes one item unless method_7337 holds, and sets a return value
 * on every path, so the vanilla use body never runs for that item.
 */
package com.galnolio.throwable_fireballs.mixin;

import com.galnolio.throwable_fireballs.ConfigurableFireballEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1778;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class FireChargeItemMixin {
	@Inject(method = "use(Lnet/minecraft/world/World;Lnet/minecraft/entity/player/PlayerEntity;Lnet/minecraft/util/Hand;)Lnet/minecraft/util/TypedActionResult;", at = @At("HEAD"), cancellable = true)
	private void throwableFireballs$use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
		// Other items return here without setting a value, so their normal use code runs as
		// before.
		if (!((Object)this instanceof class_1778) ) {
			return;
		}

		class_1799 stack = user.method_5998(hand);

		// The fireball is spawned only when world.field_9236 is false, with user.method_5828(1.0f)
		// as its third argument.
		if (!world.field_9236) {
			ConfigurableFireballEntity fireball = new ConfigurableFireballEntity(world, user, user.method_5828(1.0f));
			world.method_8649(fireball);
		}

		if (!user.method_7337()) {
			// The stack shrinks whatever the value of field_9236, so both cases see the same
			// count.
			stack.method_7934(1);
		}

		// Setting the value cancels the injected method, and the field_9236 flag is passed into
		// the result built by method_29237.
		cir.setReturnValue(class_1271.method_29237(stack, world.field_9236));
	}
}
