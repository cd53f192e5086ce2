/*
 * Gives the entity MIRROR_MADNESS for 60 ticks at amplifier 1 under four conditions: itemstack
 * carries PETRICHOR_STAINED, the entity is living, it lacks the effect, and its level reports
 * m_5776_ false.
 */
package net.mcreator.drozcinem.procedures;

import net.mcreator.drozcinem.init.UmbraciteWqolModEnchantments;
import net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class PetrichorStainedHitProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Any nonzero enchantment level passes the same way, and the level does not change the
		// duration or amplifier.
		if (EnchantmentHelper.m_44843_(UmbraciteWqolModEnchantments.PETRICHOR_STAINED.get(), itemstack) != 0
				&& !((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(UmbraciteWqolModMobEffects.MIRROR_MADNESS.get()))) && entity instanceof LivingEntity _entity70 && !_entity70.m_9236_().m_5776_())
			_entity70.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.MIRROR_MADNESS.get(), 60, 1));
	}
}
