// Stand-in for Minecraft's AbstractFireballEntity.
package net.minecraft;

public class class_3855 extends class_1676 {
	public class_3855(class_1299<? extends class_3855> type, class_1937 world) { super(type, world); }
}
