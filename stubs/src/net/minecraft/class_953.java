// Stand-in for Minecraft's FlyingItemEntityRenderer.
package net.minecraft;

public class class_953<T extends class_1297> {
	private final float scale;

	public class_953(class_5617.class_5618 context, float scale, boolean lit) { this.scale = scale; }

	/**
	 * Prints the scaled size instead of drawing.
	 */
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertices, int light) { System.out.println("draw " + entity.type.id() + " at size " + matrices.scale * scale); }
}
