// Stand-in for Minecraft's DustParticleOptions (the real game is not available here).
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
	@Override
	public ParticleType<?> m_6012_() {
		return ParticleTypes.DUST;
	}
}
