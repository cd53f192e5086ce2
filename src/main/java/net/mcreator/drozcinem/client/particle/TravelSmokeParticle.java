/*
 * Builds a client-only sprite particle through a provider that hands every spawn request, together
 * with one shared SpriteSet, to the constructor. The constructor sets a smaller box than the
 * petrichor particle, scales f_107663_ by 2 and sets f_107225_ to 7. It zeroes every requested
 * speed, so the particle starts motionless wherever it is spawned.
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
public class TravelSmokeParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Each call returns a new provider bound to the given SpriteSet.
	 */
	public static TravelSmokeParticleProvider provider(SpriteSet spriteSet) {
		return new TravelSmokeParticleProvider(spriteSet);
	}

	public static class TravelSmokeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public TravelSmokeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * typeIn is not read, and the three speeds are passed on only to be discarded by the
		 * constructor.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new TravelSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected TravelSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107663_ *= 2F;
		this.f_107225_ = 7;
		this.f_107226_ = 0.0F;
		this.f_107219_ = true;
		// Multiplying by zero drops the requested speeds, so a spawn with xSpeed 0.3 still starts
		// at 0 on that axis.
		this.f_107215_ = vx * 0D;
		this.f_107216_ = vy * 0D;
		this.f_107217_ = vz * 0D;
		// The sprite comes from the spriteSet argument, the same set the provider was built with.
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	public void m_5989_() {
		super.m_5989_();
	}
}
