/*
 * Runs from MirrorMadnessMobEffect.m_6742_. Each call gives a living entity f_216964_ for 1200
 * ticks at amplifier 2, then deals a random number of 1-point hits of the umbracite_wqol:madness
 * damage type.
 */
package net.mcreator.drozcinem.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MirrorMadnessOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 1200, 2));
		// The cast truncates a draw between 1 and 10; for example, 7.8 becomes 7 hits.
		int hits = (int) (Mth.m_216263_(RandomSource.m_216327_(), 1, 10));
		for (int index0 = 0; index0 < hits; index0++) {
			// The damage type is looked up in the registry on every hit. Unlike the effect above,
			// this loop does not check m_5776_.
			entity.m_6469_(
					new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("umbracite_wqol:madness")))), 1);
		}
	}
}
