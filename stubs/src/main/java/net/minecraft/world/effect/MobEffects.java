// Stand-in for Minecraft's MobEffects (the real game is not available here): plain effects under their vanilla ids.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19596_ = effect("speed", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19600_ = effect("strength", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19605_ = effect("regeneration", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19606_ = effect("resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19611_ = effect("night_vision", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19617_ = effect("absorption", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19619_ = effect("glowing", MobEffectCategory.NEUTRAL);
	public static final MobEffect f_216964_ = effect("darkness", MobEffectCategory.HARMFUL);

	/**
	 * Plain MobEffects with color 0: unlike the game, speed, strength and absorption change no
	 * attributes here.
	 */
	private static MobEffect effect(String id, MobEffectCategory category) {
		return ForgeRegistries.MOB_EFFECTS.register(id, new MobEffect(category, 0));
	}
}
