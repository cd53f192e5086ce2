// Stand-in for Minecraft's RandomSource (the real game is not available here). A test may pin rolls with a seeded source or a subclass.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random;

	public RandomSource(long seed) {
		this.random = new Random(seed);
	}

	// create
	public static RandomSource m_216327_() {
		return new RandomSource(new Random().nextLong());
	}

	// nextInt(bound)
	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}

	// nextBoolean
	public boolean m_188499_() {
		return random.nextBoolean();
	}

	// nextDouble
	public double m_188500_() {
		return random.nextDouble();
	}

	// nextFloat
	public float m_188501_() {
		return random.nextFloat();
	}
}
