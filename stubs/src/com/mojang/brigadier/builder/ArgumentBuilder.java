// Stand-in for Brigadier's ArgumentBuilder (and node).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;

/**
 * Serves as its own tree node; Brigadier builds separate CommandNode objects from builders.
 */
public class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final String name;
	public final Function<String, ?> type;
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public ToIntFunction<CommandContext<S>> command;
	public Predicate<S> requirement = source -> true;

	public ArgumentBuilder(String name, Function<String, ?> type) { this.name = name; this.type = type; }

	public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
	public T executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return (T) this; }
}
