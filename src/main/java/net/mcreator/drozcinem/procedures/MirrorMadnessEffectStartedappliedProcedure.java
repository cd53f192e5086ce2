package net.mcreator.drozcinem.procedures;

import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * A burst of staring eyes around the entity when the madness takes hold.
 */
public class MirrorMadnessEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(UmbraciteWqolModParticleTypes.SCARYEYESBOO.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 20, 1, 1, 1, 0.05);
	}
}
