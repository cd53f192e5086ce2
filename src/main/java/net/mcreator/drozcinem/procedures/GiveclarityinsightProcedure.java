/*
 * Applies m_220157_ with an amount of 1 to the entity's m_21205_ stack, then grants MIRROR_CLARITY
 * for 200 ticks at amplifier 1. The effect is skipped if the entity already has it or if its level
 * reports m_5776_ true. A non-living entity falls back to ItemStack.f_41583_ and gets no effect.
 */
package net.mcreator.drozcinem.procedures;

import net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GiveclarityinsightProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack tool = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		// m_41774_(1) and m_41721_(0) run only when m_220157_ returns true, and both act on the
		// same stack object.
		if ((tool).m_220157_(1, RandomSource.m_216327_(), null)) {
			(tool).m_41774_(1);
			(tool).m_41721_(0);
		}
		if (!((entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(UmbraciteWqolModMobEffects.MIRROR_CLARITY.get())))
				&& entity instanceof LivingEntity _entity45 && !_entity45.m_9236_().m_5776_())
			_entity45.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.MIRROR_CLARITY.get(), 200, 1));
	}
}
