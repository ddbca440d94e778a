// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	public class_1799 stack;
	public boolean creative;

	public class_1657(class_1299<?> type, class_1937 world) { super(type, world); }

	/**
	 * Hand ignored; one stack serves both hands.
	 */
	public class_1799 method_5998(class_1268 hand) { return stack; }
	public boolean method_7337() { return creative; }
	protected double method_5751() { return 1.62; }
}
