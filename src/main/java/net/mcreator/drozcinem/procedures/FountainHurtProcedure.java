/*
 * Reacts to an entity at x, y, z by scattering eight custom particles around that point. A living
 * entity then gets MIRROR_MADNESS and the vanilla effect f_216964_, each for 200 ticks at
 * amplifier 1. Each effect is skipped if the entity already has it, so a repeat call does not
 * replace a running instance. Both are added only when the entity's level reports m_5776_ false,
 * while the particles are sent on either side.
 */
package net.mcreator.drozcinem.procedures;

import net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FountainHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double particleRadius = 0;
		double particleAmount = 0;
		particleAmount = 8;
		particleRadius = 4;
		// Each particle gets its own offset of up to particleRadius on each axis and a speed of at
		// most 0.001 per axis. For example, an x draw of 0.5 places it at x + 2, and a draw of -1
		// places it at x - 4. A new RandomSource is created for every draw.
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			world.m_7106_(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get(), x + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius,
					y + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, z + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius,
					Mth.m_216263_(RandomSource.m_216327_(), -0.001, 0.001), Mth.m_216263_(RandomSource.m_216327_(), -0.001, 0.001), Mth.m_216263_(RandomSource.m_216327_(), -0.001, 0.001));
		}
		if (!((entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(UmbraciteWqolModMobEffects.MIRROR_MADNESS.get())))
				&& entity instanceof LivingEntity _entity66 && !_entity66.m_9236_().m_5776_())
			_entity66.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.MIRROR_MADNESS.get(), 200, 1));
		if (!((entity instanceof LivingEntity _livEnt61 && _livEnt61.m_21023_(MobEffects.f_216964_))) && entity instanceof LivingEntity _entity79 && !_entity79.m_9236_().m_5776_())
			_entity79.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, 1));
	}
}
