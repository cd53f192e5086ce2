// Stand-in for Minecraft's TextureSheetParticle (the real game is not available here).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
	// quadSize
	protected float f_107663_;
	/**
	 * Kept as a texture name, where Minecraft holds an atlas sprite.
	 */
	private ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.f_107663_ = 0.1F * (level.m_213780_().m_188501_() * 0.5F + 0.5F) * 2.0F;
	}

	// pickSprite
	protected void m_108335_(SpriteSet sprites) {
		this.sprite = sprites.m_213979_(f_107208_.m_213780_());
	}

	public float quadSize() {
		return f_107663_;
	}

	public ResourceLocation sprite() {
		return sprite;
	}
}
