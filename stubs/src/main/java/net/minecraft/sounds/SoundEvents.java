// Stand-in for Minecraft's SoundEvents (the real game is not available here): the constants are labels, plus the ids the mod looks up.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11713_ = sound("item.book.page_turn");
	public static final SoundEvent f_11736_ = sound("block.beacon.activate");
	public static final SoundEvent f_11738_ = sound("block.beacon.deactivate");
	public static final SoundEvent f_11851_ = sound("block.end_portal.spawn");
	public static final SoundEvent f_11852_ = sound("entity.enderman.teleport");
	public static final SoundEvent f_11887_ = sound("item.book.put");
	public static final SoundEvent f_12275_ = sound("entity.player.levelup");
	public static final SoundEvent f_12496_ = sound("ui.toast.challenge_complete");
	public static final SoundEvent f_12519_ = sound("item.trident.riptide_3");
	public static final SoundEvent f_12563_ = sound("entity.wither.spawn");
	public static final SoundEvent f_144243_ = sound("block.amethyst_block.resonate");
	public static final SoundEvent f_215762_ = sound("block.sculk_shrieker.shriek");
	public static final SoundEvent f_215768_ = sound("entity.warden.emerge");
	public static final SoundEvent f_215771_ = sound("entity.warden.sonic_boom");

	static {
		// Only these ids and the constants above are registered by this class, while the game
		// registers every vanilla sound.
		for (String id : new String[]{"block.bell.resonate", "block.respawn_anchor.ambient", "block.amethyst_block.chime"})
			sound(id);
	}

	private static SoundEvent sound(String id) {
		return ForgeRegistries.SOUND_EVENTS.register(id, SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
