// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class BoolArgumentType implements Function<String, Boolean> {
	public static BoolArgumentType bool() { return new BoolArgumentType(); }
	public static boolean getBool(CommandContext<?> context, String name) { return context.getArgument(name, Boolean.class); }

	public Boolean apply(String word) {
		if (!word.matches("true|false")) {
			// Brigadier throws CommandSyntaxException here instead.
			throw new IllegalArgumentException("Expected true or false, found " + word);
		}
		return Boolean.valueOf(word);
	}
}
