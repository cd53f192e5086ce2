/*
 * Sword that adds two procedures on top of the inherited behaviour. After a hit,
 * PetrichorStainedHitProcedure gets the struck entity and the stack. After a use,
 * PhantomStepProcedure gets the world, the player and the stack held in the inherited result. Its
 * tier returns 1561, 8, 4, 3 and 10.
 */
package net.mcreator.drozcinem.item;

import net.mcreator.drozcinem.procedures.PetrichorStainedHitProcedure;
import net.mcreator.drozcinem.procedures.PhantomStepProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Sword whose hit works like the ritual knife's and whose right-click runs the Phantom Step
 * procedure.
 */
public class NewweapontryItem extends SwordItem {
	public NewweapontryItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1561;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The inherited result is worked out first and returned unchanged after the procedure
		// runs. Only the struck entity and the stack reach the procedure.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		PetrichorStainedHitProcedure.execute(entity, itemstack);
		return retval;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure runs on every use, whatever the inherited result says. It gets the stack
		// object, but it cannot change which result is returned.
		PhantomStepProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}
}
