// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
	public static final String field_25179 = "minecraft:overworld";
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public long time;

	public class_1937(boolean client) { field_9236 = client; }
	public enum class_7867 { field_40890 }
	public long method_8510() { return time; }
	public class_1928 method_8450() { return new class_1928(); }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { return method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity)); }
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) { return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList(); }
	/**
	 * Prints on either side and drops the velocity; Minecraft's server world ignores this call.
	 */
	public void method_8406(String particle, double x, double y, double z, double vx, double vy, double vz) { System.out.println("particle " + particle + " at " + new class_243(x, y, z)); }
	/**
	 * Only prints; Minecraft's explosion also damages, knocks back and breaks blocks.
	 */
	public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean fire, class_7867 type) { System.out.println("explosion power " + power + " fire " + fire + " at " + new class_243(x, y, z)); }
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, String category, float volume, float pitch) { System.out.println("sound " + sound.id() + " at " + new class_243(x, y, z)); }
}
