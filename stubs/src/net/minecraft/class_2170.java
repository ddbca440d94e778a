// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.function.Function;

public class class_2170 {
	/**
	 * Plain builders here, not Brigadier's literal and required subclasses.
	 */
	public static ArgumentBuilder<class_2168, ?> method_9247(String literal) { return new ArgumentBuilder(literal, null); }
	public static ArgumentBuilder<class_2168, ?> method_9244(String name, Function<String, ?> type) { return new ArgumentBuilder(name, type); }
}
