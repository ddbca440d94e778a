// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public class class_1676 extends class_1297 {
	private class_1297 owner;

	public class_1676(class_1299<?> type, class_1937 world) { super(type, world); }

	public void method_7432(class_1297 owner) { this.owner = owner; }
	public class_1297 method_24921() { return owner; }
	protected void method_7454(class_3966 hit) {}

	/**
	 * Divergence is ignored here, so aim has none of Minecraft's random spread.
	 */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) { method_18799(method_5631(pitch + roll, yaw).method_1021(speed).method_1019(shooter.method_18798())); }

	public void method_5773() {
		if (!noGravity) {
			method_18799(method_18798().method_1031(0, -0.03, 0));
		}
		method_33574(method_19538().method_1019(method_18798()));
	}

	protected void method_7488(class_239 hit) {
		if (hit instanceof class_3966 entityHit) {
			method_7454(entityHit);
		}
	}
}
