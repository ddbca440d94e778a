// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
	public float health = 20;
	public final Map<String, class_1293> effects = new LinkedHashMap<>();

	public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

	public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }

	/**
	 * Always subtracts the raw amount, unlike Minecraft's armor-reduced damage.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		health -= amount;
		System.out.println(type.id() + " took " + amount + " " + source.name() + " damage, health " + health);
		return true;
	}
}
