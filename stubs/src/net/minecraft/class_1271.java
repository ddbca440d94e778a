// Stand-in for Minecraft's TypedActionResult.
package net.minecraft;

/**
 * Results are plain strings here rather than Minecraft's ActionResult constants.
 */
public record class_1271<T>(String result, T value) {
	public static <T> class_1271<T> method_22430(T value) { return new class_1271<>("pass", value); }
	public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>(swingHand ? "success" : "consume", value); }
}
