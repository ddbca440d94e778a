/*
 * Registers a renderer for ThrowableFireballsMod.FIREBALL at client start-up. On every draw, the
 * renderer reads ThrowableFireballsMod.Settings.scale, applies it to the matrix stack, and then
 * lets the inherited class_953 drawing run unchanged.
 */
package com.galnolio.throwable_fireballs.client;

import com.galnolio.throwable_fireballs.ConfigurableFireballEntity;
import com.galnolio.throwable_fireballs.ThrowableFireballsMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_953;

public final class ThrowableFireballsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ThrowableFireballsMod.FIREBALL, ScaledRenderer::new);
    }

    /**
     * Wraps the standard flying item renderer and applies the configured scale
     * to the matrix stack before delegating to super.
     */
    private static final class ScaledRenderer extends class_953<ConfigurableFireballEntity> {
        ScaledRenderer(class_5617.class_5618 ctx) {
            // The 1.0F and true go straight to class_953, so any size change comes only from the
            // matrix scale in method_3936.
            super(ctx, 1.0F, true);
        }

        @Override
        public void method_3936(ConfigurableFireballEntity entity, float yaw, float tickDelta,
                class_4587 matrices, class_4597 vertices, int light) {
            // This call and method_22909 at the end bracket the scale, so it affects only this
            // draw and the stack is left balanced for whatever is drawn next.
            matrices.method_22903();
            // The setting is read on every frame, so a change shows at once; with 2.0 the fireball
            // is drawn twice as large on each axis, and with 1.0 it is drawn as class_953 draws
            // it.
            float scale = ThrowableFireballsMod.Settings.scale;
            matrices.method_22905(scale, scale, scale);
            super.method_3936(entity, yaw, tickDelta, matrices, vertices, light);
            matrices.method_22909();
        }
    }
}
