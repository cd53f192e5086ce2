// Stand-in for Minecraft's DustColorTransitionOptions (the real game is not available here).
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustColorTransitionOptions(Vector3f fromColor, Vector3f toColor, float scale) implements ParticleOptions {
	@Override
	public ParticleType<?> m_6012_() {
		return ParticleTypes.DUST_COLOR_TRANSITION;
	}
}
