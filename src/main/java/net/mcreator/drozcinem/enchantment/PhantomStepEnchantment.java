/*
 * Defines a very rare weapon-category enchantment that refuses to pair with itself or Petrichor
 * Stained. At the enchanting table it accepts only stacks of one mod item.
 */
package net.mcreator.drozcinem.enchantment;

import java.util.List;

import net.mcreator.drozcinem.init.UmbraciteWqolModEnchantments;
import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PhantomStepEnchantment extends Enchantment {
	public PhantomStepEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Fortification is not in this list, so this check alone accepts it; only Fortification's
		// own check rejects the pairing.
		return this != ench && !List.of(UmbraciteWqolModEnchantments.PETRICHOR_STAINED.get()).contains(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Only NEWWEAPONTRY stacks pass, which Petrichor Stained also accepts.
		return Ingredient.m_43927_(new ItemStack(UmbraciteWqolModItems.NEWWEAPONTRY.get())).test(itemstack);
	}
}
