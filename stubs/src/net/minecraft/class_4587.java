// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;

public class class_4587 {
	private final ArrayDeque<Float> pushed = new ArrayDeque<>();
	float scale = 1;

	public void method_22903() { pushed.push(scale); }
	/**
	 * Keeps only the x factor.
	 */
	public void method_22905(float x, float y, float z) { scale *= x; }
	public void method_22909() { scale = pushed.pop(); }
}
