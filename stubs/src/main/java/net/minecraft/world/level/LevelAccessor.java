// Stand-in for Minecraft's LevelAccessor (the real game is not available here).
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;

public interface LevelAccessor extends LevelReader {
	// addParticle
	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	// registryAccess
	RegistryAccess m_9598_();
}
