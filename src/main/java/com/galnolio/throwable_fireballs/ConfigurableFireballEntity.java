/*
 * Builds a class_3855 projectile whose behaviour is copied from the shared
 * ThrowableFireballsMod.Settings values when it is constructed. Later /firecharge changes
 * therefore reach only instances created afterwards. The three-argument constructor places it just
 * ahead of the owner and rescales the given velocity to the configured speed. On each update it
 * can steer toward the nearest qualifying living entity and emit a trail particle. On a collision
 * it explodes, plays the configured sound and removes itself, and a direct entity hit also applies
 * the stored damage.
 */
package com.galnolio.throwable_fireballs;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3855;
import net.minecraft.class_3966;

public final class ConfigurableFireballEntity extends class_3855 {

    private final float damage;
    private final float power;
    private final float speed;
    private final boolean blockDamage;
    private final boolean homing;
    private final boolean trail;

    public ConfigurableFireballEntity(class_1299<? extends class_3855> type, class_1937 world) {
        super(type, world);
        this.damage = ThrowableFireballsMod.Settings.damage;
        this.power = ThrowableFireballsMod.Settings.power;
        this.speed = ThrowableFireballsMod.Settings.speed;
        this.blockDamage = ThrowableFireballsMod.Settings.blockdamage;
        this.homing = ThrowableFireballsMod.Settings.homing;
        this.trail = ThrowableFireballsMod.Settings.firetrail;
        // Settings.gravity is negated, so the default gravity=false passes true to method_5875.
        this.method_5875(!ThrowableFireballsMod.Settings.gravity);
    }

    public ConfigurableFireballEntity(class_1937 world, class_1309 owner, class_243 velocity) {
        this(ThrowableFireballsMod.FIREBALL, world);
        this.method_7432(owner);
        // The spawn point is offset from the owner's method_33571 point by the unit direction
        // times 0.6. For example, velocity (3,0,4) normalises to (0.6,0,0.8), giving an offset of
        // (0.36,0,0.48).
        this.method_33574(owner.method_33571().method_1019(velocity.method_1029().method_1021(0.6)));
        // Only the direction of velocity is kept and its length becomes speed, so (3,0,4) with
        // speed 1.0 turns into (0.6,0,0.8).
        this.method_18799(velocity.method_1029().method_1021(this.speed));
    }

    @Override
    public void method_5773() {
        if (this.homing && !this.method_37908().field_9236) {
            // Candidates lie in the bounding box grown by 32 on every side, leave out the owner,
            // are alive class_1309 entities, and are not a class_1657 whose method_7337 is true.
            // The candidate with the smallest method_5858 value is picked.
            class_1309 target = this.method_37908().method_8333(this.method_24921(), this.method_5829().method_1014(32.0),
                    entity -> entity instanceof class_1309 living
                            && living.method_5805()
                            && (!(entity instanceof class_1657 player) || !player.method_7337()))
                    .stream()
                    .map(entity -> (class_1309) entity)
                    .min((a, b) -> Double.compare(this.method_5858(a), this.method_5858(b)))
                    .orElse(null);

            if (target != null) {
                // The velocity is replaced outright with a heading straight at the target.
                // Math.max keeps its length at 0.01 or more, so speed 0 still moves the fireball.
                this.method_18799(target.method_33571().method_1020(this.method_19538()).method_1029().method_1021(Math.max(0.01F, this.speed)));
            }
        }

        // Steering runs before the superclass update, so the new velocity is already set when that
        // update runs.
        super.method_5773();

        if (this.trail && this.method_37908().field_9236) {
            this.method_37908().method_8406(class_2398.field_11240, this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.01, 0.0);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);

        if (!this.method_37908().field_9236) {
            // Blocks are affected only when both this instance's blockDamage snapshot and the
            // world rule field_19388 are true.
            boolean grief = this.blockDamage && this.method_37908().method_8450().method_8355(class_1928.field_19388);
            this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), this.power, grief, class_1937.class_7867.field_40890);
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ThrowableFireballsMod.Settings.sound, this.method_5634(), 1.0F, 1.0F);
            // Removal comes last, after the explosion and sound have used this entity's position.
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);

        if (this.method_37908() instanceof class_3218) {
            class_1297 target = hit.method_17782();
            class_1297 owner = this.method_24921();
            // The owner is null for instances built by the two-argument constructor, because only
            // the three-argument path calls method_7432.
            class_1282 source = this.method_48923().method_48804(this, owner);
            target.method_5643(source, this.damage);
        }
    }
}
