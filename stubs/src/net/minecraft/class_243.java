// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
	public class_243 method_1031(double dx, double dy, double dz) { return new class_243(x + dx, y + dy, z + dz); }
	public class_243 method_1019(class_243 v) { return method_1031(v.x, v.y, v.z); }
	public class_243 method_1020(class_243 v) { return method_1031(-v.x, -v.y, -v.z); }
	public class_243 method_1021(double f) { return new class_243(x * f, y * f, z * f); }
	public double method_1027() { return x * x + y * y + z * z; }
	public class_243 method_1029() { return method_1027() < 1.0E-10 ? method_1021(0) : method_1021(1 / Math.sqrt(method_1027())); }
	/**
	 * Rounds to two decimals, and adding 0.0 clears negative zero; Minecraft prints full doubles.
	 */
	public String toString() { return String.format("(%.2f, %.2f, %.2f)", x + 0.0, y + 0.0, z + 0.0); }
}
