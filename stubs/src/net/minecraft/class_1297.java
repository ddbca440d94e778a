// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private class_243 pos = new class_243(0, 0, 0), velocity = pos;
	boolean noGravity;
	private int frozenTicks;
	public boolean field_6037, removed;

	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }

	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public class_243 method_19538() { return pos; }
	public double method_23317() { return pos.x(); }
	public double method_23318() { return pos.y(); }
	public double method_23321() { return pos.z(); }
	public void method_33574(class_243 pos) { this.pos = pos; }
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
	public double method_5858(class_1297 other) { return pos.method_1020(other.pos).method_1027(); }
	protected double method_5751() { return type.height() * 0.85; }
	public class_243 method_33571() { return pos.method_1031(0, method_5751(), 0); }
	/**
	 * Yaw and pitch are fixed at 0, so every rotation vector here points along +z; Minecraft
	 * returns the entity's stored angles.
	 */
	public float method_36454() { return 0; }
	public float method_36455() { return 0; }
	public class_243 method_5828(float tickDelta) { return method_5631(method_36455(), method_36454()); }
	/**
	 * Ticking does nothing; Minecraft's entity tick runs base updates such as fire and portal
	 * checks.
	 */
	public void method_5773() {}
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public class_8109 method_48923() { return new class_8109(); }
	public boolean method_5805() { return !removed; }
	public void method_31472() { removed = true; }
	public int method_32312() { return frozenTicks; }
	public void method_32317(int ticks) { frozenTicks = ticks; }
	public String method_5634() { return "neutral"; }

	public class_238 method_5829() {
		double w = type.width() / 2;
		return new class_238(pos.x() - w, pos.y(), pos.z() - w, pos.x() + w, pos.y() + type.height(), pos.z() + w);
	}

	protected static class_243 method_5631(float pitch, float yaw) {
		double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
		return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}
}
