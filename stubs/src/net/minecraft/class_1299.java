// Stand-in for Minecraft's EntityType.
package net.minecraft;

public record class_1299<T extends class_1297>(String id, float width, float height, class_4049<T> factory) {
	public static final class_1299<class_1680> field_6068 = new class_1299<>("minecraft:snowball", 0.25F, 0.25F, null);

	public T method_5883(class_1937 world) { return factory.create(this, world); }

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public record class_1300<T extends class_1297>(class_4049<T> factory, float width, float height) {
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory, 0, 0); }
		public class_1300<T> method_17687(float width, float height) { return new class_1300<>(factory, width, height); }
		/**
		 * Tracking range and update interval are ignored here; Minecraft stores them on the type.
		 */
		public class_1300<T> method_27299(int range) { return this; }
		public class_1300<T> method_27300(int interval) { return this; }
		public class_1299<T> method_5905(String id) { return new class_1299<>(id, width, height, factory); }
	}
}
