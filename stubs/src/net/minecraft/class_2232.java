// Stand-in for Minecraft's IdentifierArgumentType.
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class class_2232 implements Function<String, class_2960> {
	public static class_2232 method_9441() { return new class_2232(); }
	public static class_2960 method_9443(CommandContext<class_2168> context, String name) { return context.getArgument(name, class_2960.class); }

	public class_2960 apply(String word) {
		// No character validation, unlike Minecraft's parser; extra colon-separated parts are
		// dropped.
		String[] id = (word.contains(":") ? word : "minecraft:" + word).split(":");
		return new class_2960(id[0], id[1]);
	}
}
