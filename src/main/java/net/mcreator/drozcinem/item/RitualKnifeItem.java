/*
 * Sword item built on an inline tier whose methods only return constants. After each hit has gone
 * through the parent's handling, it passes the struck entity and the knife's stack to
 * PetrichorStainedHitProcedure.
 */
package net.mcreator.drozcinem.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class RitualKnifeItem extends SwordItem {
	public RitualKnifeItem() {
		// Besides the tier, SwordItem receives 3 as its damage modifier and -3f as its attack
		// speed modifier. Against the player's base speed of 4, that leaves one swing per second.
		super(new Tier() {
			public int m_6609_() {
				return 700;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 23;
			}

			public Ingredient m_6282_() {
				// This builds an Ingredient that matches a stack of either of the two listed
				// items.
				return Ingredient.m_43927_(new ItemStack(Items.f_42451_), new ItemStack(Items.f_42416_));
			}
		}, 3, -3f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The parent's boolean is kept and returned unchanged. The procedure receives entity, the
		// one being hit, not sourceentity.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		net.mcreator.drozcinem.procedures.PetrichorStainedHitProcedure.execute(entity, itemstack);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
