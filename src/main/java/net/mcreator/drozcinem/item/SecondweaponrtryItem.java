/*
 * Sword whose right-click adds RightclickfortifyProcedure after the inherited use behaviour. It
 * passes the world, the player and the stack held in the inherited result. Its tier returns 1200,
 * 6, 3, 3 and 14.
 */
package net.mcreator.drozcinem.item;

import net.mcreator.drozcinem.procedures.RightclickfortifyProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Sword whose right-click runs the Fortification parry.
 */
public class SecondweaponrtryItem extends SwordItem {
	public SecondweaponrtryItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1200;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 3f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure runs on every use, whatever the inherited result says. The holder that is
		// returned is always the inherited one.
		RightclickfortifyProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}
}
