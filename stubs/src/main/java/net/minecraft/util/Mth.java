// Stand-in for Minecraft's Mth (the real game is not available here).
package net.minecraft.util;

public class Mth {
	// sin
	public static float m_14031_(float value) {
		return (float) Math.sin(value);
	}

	// cos
	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}

	// sqrt
	public static float m_14116_(float value) {
		return (float) Math.sqrt(value);
	}

	// clamp(float)
	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	// clamp(int)
	public static int m_14045_(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	// nextDouble(random, min, max)
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}
}
