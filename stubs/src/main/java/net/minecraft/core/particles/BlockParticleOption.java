// Stand-in for Minecraft's BlockParticleOption (the real game is not available here).
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) implements ParticleOptions {
	@Override
	public ParticleType<?> m_6012_() {
		return type;
	}
}
