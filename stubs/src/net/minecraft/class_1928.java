// Stand-in for Minecraft's GameRules.
package net.minecraft;

public class class_1928 {
	public static final String field_19388 = "mobGriefing";

	/**
	 * Only mobGriefing reads true; Minecraft returns each rule's setting.
	 */
	public boolean method_8355(String rule) { return rule.equals(field_19388); }
}
