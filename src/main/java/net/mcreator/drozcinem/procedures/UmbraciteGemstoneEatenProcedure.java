/*
 * Puts mirror madness at amplifier 1 on a living entity for 2500 ticks; the gemstone eating test
 * reaches it after a 60-tick use.
 */
package net.mcreator.drozcinem.procedures;

import net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Same check as the shorter variant, but the madness lasts 2500 ticks (125 seconds).
 */
public class UmbraciteGemstoneEatenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing is added when m_21023_ already reports mirror madness or m_5776_ on the level is
		// true, so a running 10-tick instance stays at 10 ticks.
		if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(UmbraciteWqolModMobEffects.MIRROR_MADNESS.get())))
				&& entity instanceof LivingEntity _entity6 && !_entity6.m_9236_().m_5776_())
			_entity6.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.MIRROR_MADNESS.get(), 2500, 1));
	}
}
