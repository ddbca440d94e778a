/*
 * Registers the fireball entity type, holds two groups of mutable settings, and hooks three
 * events. Using the item checked in UseItemCallback launches a class_1680 projectile.
 * snowballImpact calls freeze, which records a world-time deadline in FROZEN and applies effects.
 * An end-of-tick hook then keeps reapplying short effects until that deadline passes or the entity
 * is gone. Permission-level-2 sources edit both setting groups through the /firecharge and
 * /snowball commands. Each value is read when a projectile is created or a freeze starts.
 */
package com.galnolio.throwable_fireballs;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ThrowableFireballsMod implements ModInitializer {

    public static final String MOD_ID = "throwable_fireballs";
    /**
     * Default for Settings.sound, built from the id minecraft:entity.blaze.shoot.
     */
    public static final class_3414 FIRE_CHARGE_THROW_SOUND = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.blaze.shoot"));
    /**
     * Registered as throwable_fireballs:fireball with a 0.3125 by 0.3125 size. The factory is the
     * two-argument constructor, so registry-built instances also take the settings current at that
     * moment and have no owner set.
     */
    public static final class_1299<ConfigurableFireballEntity> FIREBALL = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "fireball"),
            class_1299.class_1300.<ConfigurableFireballEntity>method_5903(ConfigurableFireballEntity::new, class_1311.field_17715)
                    .method_17687(0.3125F, 0.3125F)
                    .method_27299(64)
                    .method_27300(1)
                    .method_5905("throwable_fireballs:fireball")
    );

    /**
     * These are volatile, so a value written by a command thread is visible to any thread that
     * reads it next. Their ranges are enforced only by the command arguments.
     */
    public static final class Settings {
        public static volatile float damage = 6.0F;
        public static volatile float power = 1.0F;
        public static volatile float speed = 1.0F;
        public static volatile float scale = 1.0F;
        public static volatile boolean gravity = false;
        public static volatile boolean firetrail = true;
        public static volatile boolean blockdamage = true;
        public static volatile boolean homing = false;
        public static volatile class_3414 sound = FIRE_CHARGE_THROW_SOUND;
    }

    /**
     * duration is multiplied by 20 in freeze to get world-time units. A radius of 0 turns off the
     * area freeze.
     */
    public static final class SnowballSettings {
        public static volatile float duration = 2.0F;
        public static volatile float damage = 0.0F;
        public static volatile float speed = 1.0F;
        public static volatile float radius = 0.0F;
    }

    /**
     * Maps an entity UUID to the world time at which its freeze ends. Freezing the same entity
     * again replaces its deadline rather than extending it.
     */
    private static final Map<UUID, Long> FROZEN = new HashMap<>();

    @Override
    public void onInitialize() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Any other held item is left untouched and the callback returns method_22430.
            if (!player.method_5998(hand).method_31574(class_1802.field_8543)) {
                return class_1271.method_22430(player.method_5998(hand));
            }

            class_1799 stack = player.method_5998(hand);
            // The projectile is spawned only where field_9236 is false, while the stack change
            // below runs on both sides.
            if (!world.field_9236) {
                class_1680 snowball = new class_1680(world, player);
                snowball.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, SnowballSettings.speed, 0.0F);
                world.method_8649(snowball);
            }
            // The stack shrinks by one unless method_7337 is true for the player.
            if (!player.method_7337()) {
                stack.method_7934(1);
            }
            return class_1271.method_29237(stack, world.field_9236);
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Same clock as the freeze deadline, which is based on world time
            long now = server.method_3847(class_1937.field_25179).method_8510();
            Iterator<Map.Entry<UUID, Long>> it = FROZEN.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<UUID, Long> entry = it.next();
                // The lookup searches only the field_25179 world, so an entity found elsewhere
                // resolves to null and its entry is dropped.
                class_1297 entity = server.method_3847(class_1937.field_25179).method_14190(entry.getKey());
                // An entry is removed when its entity is missing, not living, dead, or past its
                // deadline. For example, a freeze at time 1000 with duration 2.0 has deadline
                // 1040, so the effects are reapplied from time 1000 through 1039.
                if (!(entity instanceof class_1309 living) || now >= entry.getValue() || !living.method_5805()) {
                    it.remove();
                    continue;
                }

                living.method_18800(0.0, 0.0, 0.0);
                living.field_6037 = true;
                // Length-5 effects at amplifier 255 are renewed every tick, so they run out within
                // 5 ticks after the entry is dropped.
                living.method_6092(new class_1293(class_1294.field_5909, 5, 255, false, false, true));
                living.method_6092(new class_1293(class_1294.field_5911, 5, 255, false, false, true));
                // The method_32312 value grows by 5 per tick and is capped at 140, the same cap
                // used in freeze.
                living.method_32317(Math.min(140, living.method_32312() + 5));
            }
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("firecharge")
                    .requires(source -> source.method_9259(2))
                    .then(floatCommand("damage", value -> Settings.damage = value, 0.0F, 100000.0F))
                    .then(floatCommand("power", value -> Settings.power = value, 0.0F, 100.0F))
                    .then(floatCommand("speed", value -> Settings.speed = value, 0.0F, 100.0F))
                    .then(floatCommand("scale", value -> Settings.scale = value, 0.05F, 20.0F))
                    .then(boolCommand("gravity", value -> Settings.gravity = value))
                    .then(boolCommand("firetrail", value -> Settings.firetrail = value))
                    .then(boolCommand("blockdamage", value -> Settings.blockdamage = value))
                    .then(boolCommand("homing", value -> Settings.homing = value))
                    .then(class_2170.method_9247("sound")
                            .then(class_2170.method_9244("sound", class_2232.method_9441())
                                    .executes(ThrowableFireballsMod::setSound))));

            dispatcher.register(class_2170.method_9247("snowball")
                    .requires(source -> source.method_9259(2))
                    .then(floatCommandNamed("duration", value -> SnowballSettings.duration = value, 0.05F, 3600.0F))
                    .then(floatCommandNamed("damage", value -> SnowballSettings.damage = value, 0.0F, 100000.0F))
                    .then(floatCommandNamed("speed", value -> SnowballSettings.speed = value, 0.0F, 100.0F))
                    .then(floatCommandNamed("radius", value -> SnowballSettings.radius = value, 0.0F, 128.0F)));
        });
    }

    public static void freeze(class_1309 target) {
        // The deadline is now plus duration times 20. With 2.0 that is now+40. With 0.01 the
        // product 0.2 casts to 0, and Math.max raises it to 1, so the deadline is always in the
        // future.
        long until = target.method_37908().method_8510() + Math.max(1L, (long) (SnowballSettings.duration * 20.0F));
        FROZEN.put(target.method_5667(), until);
        target.method_18800(0.0, 0.0, 0.0);
        target.field_6037 = true;
        // The method_32317 value is capped at 140, while the effect lengths below use the uncapped
        // product.
        target.method_32317(Math.min(140, (int) (SnowballSettings.duration * 20.0F)));
        target.method_6092(new class_1293(class_1294.field_5909, (int) (SnowballSettings.duration * 20.0F), 255, false, false, true));
        target.method_6092(new class_1293(class_1294.field_5911, (int) (SnowballSettings.duration * 20.0F), 255, false, false, true));
        // A damage of 0, the default, skips damage entirely.
        if (SnowballSettings.damage > 0.0F) {
            target.method_5643(target.method_48923().method_48831(), SnowballSettings.damage);
        }
    }

    public static void snowballImpact(class_1680 projectile, class_1297 hit) {
        // Nothing happens unless the projectile is in a class_3218 world.
        if (!(projectile.method_37908() instanceof class_3218 world)) {
            return;
        }
        if (hit instanceof class_1309 living) {
            freeze(living);
        }
        float radius = SnowballSettings.radius;
        if (radius > 0.0F) {
            // The search uses a box grown by radius, not a sphere, so corner entities up to radius
            // times the square root of 3 away are included. The directly hit entity can also fall
            // inside it, in which case freeze runs for it again.
            for (class_1309 living : world.method_8390(class_1309.class, projectile.method_5829().method_1014(radius), entity -> entity.method_5805())) {
                freeze(living);
            }
        }
    }

    /**
     * floatCommand delegates unchanged, so both float variants answer "<name> set to <value>"
     * without the "Fire Charge" prefix that boolCommand adds.
     */
    private static ArgumentBuilder<class_2168, ?> floatCommand(String name, Consumer<Float> setter, float min, float max) {
        return floatCommandNamed(name, setter, min, max);
    }

    private static ArgumentBuilder<class_2168, ?> floatCommandNamed(String name, Consumer<Float> setter, float min, float max) {
        // Builds the literal name followed by a float argument "value" bounded by min and max.
        // Brigadier rejects out-of-range input before the setter runs.
        return class_2170.method_9247(name)
                .then(class_2170.method_9244("value", FloatArgumentType.floatArg(min, max))
                        .executes(ctx -> {
                            float value = FloatArgumentType.getFloat(ctx, "value");
                            setter.accept(value);
                            ctx.getSource().method_9226(() -> class_2561.method_43470(name + " set to " + value), true);
                            // Returning 1 reports one successful execution to Brigadier.
                            return 1;
                        }));
    }

    private static ArgumentBuilder<class_2168, ?> boolCommand(String name, Consumer<Boolean> setter) {
        return class_2170.method_9247(name)
                .then(class_2170.method_9244("value", BoolArgumentType.bool())
                        .executes(ctx -> {
                            boolean value = BoolArgumentType.getBool(ctx, "value");
                            setter.accept(value);
                            ctx.getSource().method_9226(() -> class_2561.method_43470("Fire Charge " + name + " set to " + value), true);
                            return 1;
                        }));
    }

    private static int setSound(CommandContext<class_2168> ctx) {
        // Any id accepted by the class_2232 argument replaces Settings.sound, and newly created
        // fireballs use it when they explode.
        class_2960 id = class_2232.method_9443(ctx, "sound");
        Settings.sound = class_3414.method_47908(id);
        ctx.getSource().method_9226(() -> class_2561.method_43470("Fire Charge sound set to " + id), true);
        return 1;
    }

}
