/*
 * Edible item with a food component built from 10 and 1.5f. Its m_8105_ override returns a fixed
 * 60 for any stack, and when it finishes being used it hands the eater to
 * UmbraciteGemstoneEatenProcedure.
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

public class UmbraciteGemstoneItem extends Item {
	public UmbraciteGemstoneItem() {
		super(new Item.Properties().m_41487_(16).m_41486_().m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(10).m_38758_(1.5f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// The same value is returned whatever the stack argument holds.
		return 60;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The parent's consumption logic runs first, so the procedure acts on the entity
		// afterwards, and the stack the parent produced is passed back untouched.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		net.mcreator.drozcinem.procedures.UmbraciteGemstoneEatenProcedure.execute(entity);
		return retval;
	}
}
