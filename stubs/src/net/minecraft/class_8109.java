// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
	/**
	 * Ignores both arguments; Minecraft uses an unattributed fireball type when the attacker is
	 * null.
	 */
	public class_1282 method_48804(class_3855 fireball, class_1297 attacker) { return new class_1282("fireball"); }
	public class_1282 method_48831() { return new class_1282("freeze"); }
}
