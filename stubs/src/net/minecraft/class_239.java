// Stand-in for Minecraft's HitResult.
package net.minecraft;

public interface class_239 {}
