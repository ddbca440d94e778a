// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S, ?> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S, ?> command) { root.then(command); }

	/**
	 * Throws IllegalArgumentException, not Brigadier's CommandSyntaxException, and takes the first
	 * matching child without trying others.
	 */
	public int execute(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		Optional<ArgumentBuilder<S, ?>> node = Optional.of(root);
		for (String word : input.split(" +")) {
			node = node.flatMap(n -> n.children.stream().filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word))).findFirst());
			node.filter(n -> n.type != null).ifPresent(n -> arguments.put(n.name, n.type.apply(word)));
		}
		return node.filter(n -> n.command != null).orElseThrow(() -> new IllegalArgumentException("Unknown or incomplete command: " + input))
				.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
