/*
 * Plays the umbracite_wqol:mirrormadnessend sound at the entity, volume 1 and pitch 1 in NEUTRAL,
 * through one of two Level calls chosen by m_5776_.
 */
package net.mcreator.drozcinem.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the madness end sound where the entity stands when the effect runs out.
 */
public class MirrorMadnessEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A world that is not a Level plays nothing; the sound id is looked up in
		// ForgeRegistries.SOUND_EVENTS on each call.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:mirrormadnessend")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				// This branch uses the exact coordinates and false, while the other passes null
				// and a BlockPos built from them.
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:mirrormadnessend")), SoundSource.NEUTRAL, 1, 1,
						false);
			}
		}
	}
}
