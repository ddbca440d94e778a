// Stand-in for Minecraft's SnowballEntity.
package net.minecraft;

public class class_1680 extends class_1676 {
	public class_1680(class_1937 world, class_1309 owner) {
		super(class_1299.field_6068, world);
		method_7432(owner);
		method_33574(owner.method_33571().method_1031(0, -0.1, 0));
	}

	/**
	 * Deals no damage, unlike Minecraft's snowball hitting blazes.
	 */
	protected void method_7454(class_3966 hit) { super.method_7454(hit); }
}
