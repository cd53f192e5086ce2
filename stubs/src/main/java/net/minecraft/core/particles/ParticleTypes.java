// Stand-in for Minecraft's ParticleTypes (the real game is not available here): the constants are labels, except block and note.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<>(false));
	public static final ParticleType<DustColorTransitionOptions> DUST_COLOR_TRANSITION = register("dust_color_transition", new ParticleType<>(false));
	// BLOCK
	public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<>(false));
	// NOTE: with count 0 the x offset is the colour
	public static final SimpleParticleType f_123758_ = simple("note");
	public static final SimpleParticleType f_123745_ = simple("crimson_spore");
	public static final SimpleParticleType f_123746_ = simple("large_smoke");
	public static final SimpleParticleType f_123747_ = simple("flash");
	public static final SimpleParticleType f_123755_ = simple("soul_fire_flame");
	public static final SimpleParticleType f_123760_ = simple("portal");
	public static final SimpleParticleType f_123762_ = simple("cloud");
	public static final SimpleParticleType f_123765_ = simple("smoke");
	public static final SimpleParticleType f_123766_ = simple("explosion");
	public static final SimpleParticleType f_123767_ = simple("firework");
	public static final SimpleParticleType f_123783_ = simple("ash");
	public static final SimpleParticleType f_123784_ = simple("falling_lava");
	public static final SimpleParticleType f_123789_ = simple("reverse_portal");
	public static final SimpleParticleType f_123790_ = simple("white_ash");
	public static final SimpleParticleType f_123809_ = simple("totem_of_undying");
	public static final SimpleParticleType f_123810_ = simple("enchant");
	public static final SimpleParticleType f_123812_ = simple("explosion_emitter");
	public static final SimpleParticleType f_123815_ = simple("end_rod");
	public static final SimpleParticleType f_175827_ = simple("glow");
	public static final SimpleParticleType f_235898_ = simple("soul");
	public static final SimpleParticleType f_235902_ = simple("sonic_boom");

	private static SimpleParticleType simple(String id) {
		// Every type here is made with the limiter override off, while Minecraft turns it on for
		// some types, such as explosion_emitter.
		return register(id, new SimpleParticleType(false));
	}

	private static <T extends ParticleType<?>> T register(String id, T type) {
		return ForgeRegistries.PARTICLE_TYPES.register(id, type);
	}
}
