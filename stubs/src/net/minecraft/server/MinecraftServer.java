// Stand-in for the game.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.Callable;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class MinecraftServer implements Callable<Object> {
	private final class_3218 world = new class_3218();
	private final List<class_1297> entities = world.entities;
	private final class_1937 client = new class_1937(true);
	private final class_1657 player = new class_1657(new class_1299<>("minecraft:player", 0.6F, 1.8F, null), world);
	private final Map<class_1297, class_1297> copies = new HashMap<>();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private int op = 4;

	/**
	 * Any key returns the one world; Minecraft returns null for keys with no loaded world.
	 */
	public class_3218 method_3847(String worldKey) { return world; }

	/**
	 * Reads console lines until input ends, in place of Minecraft's timed tick loop; a failing
	 * line prints its message and the loop continues.
	 */
	public Object call() throws Exception {
		entities.add(player);
		Knot.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		Knot.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null, null));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); entities.removeIf(e -> e.removed)) {
			String line = in.nextLine();
			try {
				play(line, line.split(" +"));
			} catch (Exception e) {
				System.out.println("error: " + e.getMessage());
			}
		}
		return null;
	}

	private void play(String line, String[] w) throws Exception {
		switch (line.startsWith("/") ? "/" : w[0]) {
			case "/" -> dispatcher.execute(line.substring(1), new class_2168(op));
			case "give" -> player.stack = new class_1799(w[1].equals("snowball") ? class_1802.field_8543 : class_1802.field_8814, Integer.parseInt(w[2]));
			case "creative" -> player.creative = w[1].equals("true");
			case "op" -> op = Integer.parseInt(w[1]);
			case "spawn" -> {
				class_1309 zombie = new class_1309(new class_1299<>("minecraft:zombie", 0.6F, 1.95F, null), world);
				zombie.method_33574(new class_243(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])));
				entities.add(zombie);
			}
			case "use" -> {
				class_1271<class_1799> result = UseItemCallback.EVENT.stream().map(l -> l.interact(player, world, class_1268.field_5808))
						.filter(r -> !r.result().equals("pass")).findFirst().orElseGet(() -> player.stack.method_7909().method_7836(world, player, class_1268.field_5808));
				System.out.println("use " + player.stack.method_7909().id + ": " + result.result() + ", " + player.stack.method_7947() + " left");
			}
			case "hit" -> {
				Method collide = class_1676.class.getDeclaredMethod("method_7488", class_239.class);
				collide.setAccessible(true);
				collide.invoke(entities.get(Integer.parseInt(w[1])), new class_3966(entities.get(Integer.parseInt(w[2]))));
			}
			case "tick" -> tick(Integer.parseInt(w[1]));
			case "list" -> entities.forEach(e -> System.out.println(entities.indexOf(e) + ": " + e.type.id() + " at " + e.method_19538() + " velocity " + e.method_18798()
					+ (e instanceof class_1309 l ? " health " + l.health + " frozen " + l.method_32312() + " effects " + l.effects.values() : "")));
		}
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++) {
			List.copyOf(entities).forEach(class_1297::method_5773);
			entities.removeIf(e -> e.removed);
			world.time++;
			ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this));
			// Rendering runs inside the server tick here, on per-entity copies made in a client
			// world; Minecraft renders on its client thread.
			for (class_1297 entity : entities) {
				class_5617 factory = EntityRendererRegistry.FACTORIES.get(entity.type);
				if (factory != null) {
					class_1297 copy = copies.computeIfAbsent(entity, e -> e.type.method_5883(client));
					copy.method_33574(entity.method_19538());
					copy.method_5773();
					factory.create(new class_5617.class_5618()).method_3936(copy, 0, 1, new class_4587(), null, 0xF000F0);
				}
			}
		}
	}
}
