/*
 * Edible item with a food component built from 0 and 0f. When the item finishes being used, it
 * hands the eater to RefinedUmbraciteEatenProcedure, and its client-only m_5812_ override returns
 * true for every stack.
 */
package net.mcreator.drozcinem.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RefinedUmbraciteItem extends Item {
	public RefinedUmbraciteItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.RARE)
				.m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	/**
	 * Because of OnlyIn(Dist.CLIENT), this override exists only in the client distribution, so
	 * code that also runs on a dedicated server must not call it.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The parent's result is taken first, so the procedure runs after the parent's handling of
		// the stack and cannot change the stack that is returned.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		net.mcreator.drozcinem.procedures.RefinedUmbraciteEatenProcedure.execute(entity);
		return retval;
	}
}
