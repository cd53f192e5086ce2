/*
 * Builds a client-only sprite particle through a provider that keeps the SpriteSet it was given.
 * For each spawn request, the provider passes the position, the three speeds and that set into the
 * constructor. The constructor sizes and tunes the particle, keeps the requested speeds unchanged
 * and picks its sprite from the set.
 */
package net.mcreator.drozcinem.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SummonedpetrichorParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Each call returns a new provider bound to the given SpriteSet.
	 */
	public static SummonedpetrichorParticleProvider provider(SpriteSet spriteSet) {
		return new SummonedpetrichorParticleProvider(spriteSet);
	}

	public static class SummonedpetrichorParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SummonedpetrichorParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * typeIn is not read, so every particle made by this provider draws from the same
		 * SpriteSet.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SummonedpetrichorParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SummonedpetrichorParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.3F, 0.3F);
		this.f_107663_ *= 1.4F;
		this.f_107225_ = 10;
		this.f_107226_ = 0.0F;
		this.f_107219_ = true;
		// Every speed factor here is 1, so the requested speeds pass through unchanged; for
		// example, a vx of 0.05 stays 0.05.
		this.f_107215_ = vx * 1.0;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		// Runs after the fields above are set and uses the constructor's spriteSet argument, which
		// is the set the provider holds.
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	/**
	 * Adds nothing of its own, so the inherited per-call behaviour runs as is.
	 */
	public void m_5989_() {
		super.m_5989_();
	}
}
