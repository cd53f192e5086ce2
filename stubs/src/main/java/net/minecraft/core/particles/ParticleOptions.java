// Stand-in for Minecraft's ParticleOptions (the real game is not available here).
package net.minecraft.core.particles;

public interface ParticleOptions {
	// getType
	ParticleType<?> m_6012_();
}
