// Stand-in for Minecraft's Particle (the real game is not available here): it moves by its speed, falls by its gravity and is gone when its lifetime has passed; no rendering.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	// x, y, z
	protected double f_107212_, f_107213_, f_107214_;
	// xd, yd, zd
	protected double f_107215_, f_107216_, f_107217_;
	// hasPhysics
	protected boolean f_107219_ = true;
	// age, lifetime
	protected int f_107224_, f_107225_;
	// gravity
	protected float f_107226_;
	private float width = 0.6F, height = 1.8F;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
		this.f_107225_ = (int) (4.0F / (level.m_213780_().m_188501_() * 0.9F + 0.1F));
	}

	// setSize
	protected void m_107250_(float width, float height) {
		this.width = width;
		this.height = height;
	}

	// getRenderType
	public abstract ParticleRenderType m_7556_();

	// tick
	public void m_5989_() {
		if (f_107224_++ >= f_107225_) {
			removed = true;
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
	}

	public boolean isAlive() {
		return !removed;
	}

	public double[] position() {
		return new double[]{f_107212_, f_107213_, f_107214_};
	}

	public float[] size() {
		return new float[]{width, height};
	}
}
