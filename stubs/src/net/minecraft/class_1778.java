// Stand-in for Minecraft's FireChargeItem.
package net.minecraft;

public class class_1778 extends class_1792 {
	public class_1778(String id) { super(id); }
}
