/*
 * Single-stack item whose hit hook passes SoulAmuletLivingEntityIsHitWithItemProcedure the struck
 * entity, its level and position, and the stack.
 */
package net.mcreator.drozcinem.item;

import net.mcreator.drozcinem.procedures.SoulAmuletLivingEntityIsHitWithItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Captures the mob it hits; its "stage" tag feeds the item property registered in
 * UmbraciteWqolModItems.
 */
public class SoulAmuletItem extends Item {
	public SoulAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The inherited result is computed first and returned as it is. The attacker is not passed
		// to the procedure.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SoulAmuletLivingEntityIsHitWithItemProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return retval;
	}
}
