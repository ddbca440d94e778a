// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public record FloatArgumentType(float min, float max) implements Function<String, Float> {
	public static FloatArgumentType floatArg(float min, float max) { return new FloatArgumentType(min, max); }
	public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }

	public Float apply(String word) {
		float value = Float.parseFloat(word);
		if (!(value >= min && value <= max)) {
			// Brigadier throws CommandSyntaxException, with separate too-low and too-high
			// messages.
			throw new IllegalArgumentException("Float must be from " + min + " to " + max + ", found " + word);
		}
		return value;
	}
}
