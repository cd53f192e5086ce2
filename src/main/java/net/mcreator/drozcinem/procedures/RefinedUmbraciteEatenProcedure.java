/*
 * Puts mirror madness at amplifier 1 on a living entity for 60 ticks; eating refined umbracite
 * ends here, as ItemsTest shows.
 */
package net.mcreator.drozcinem.procedures;

import net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Gives mirror madness for 60 ticks (3 seconds) unless it is already active.
 */
public class RefinedUmbraciteEatenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The effect is added only when m_21023_ reports no mirror madness and m_5776_ on the
		// entity's level is false, so an existing weaker instance is left untouched.
		if (!((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(UmbraciteWqolModMobEffects.MIRROR_MADNESS.get())))
				&& entity instanceof LivingEntity _entity15 && !_entity15.m_9236_().m_5776_())
			_entity15.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.MIRROR_MADNESS.get(), 60, 1));
	}
}
