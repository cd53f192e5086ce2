// Stand-in for Minecraft's ParticleRenderType (the real game is not available here).
package net.minecraft.client.particle;

public record ParticleRenderType(String name) {
	// PARTICLE_SHEET_OPAQUE
	public static final ParticleRenderType f_107430_ = new ParticleRenderType("PARTICLE_SHEET_OPAQUE");
}
