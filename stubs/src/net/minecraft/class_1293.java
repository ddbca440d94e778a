// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public record class_1293(String effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
	/**
	 * Minecraft's string also shows the amplifier.
	 */
	public String toString() { return effect + " " + duration; }
}
