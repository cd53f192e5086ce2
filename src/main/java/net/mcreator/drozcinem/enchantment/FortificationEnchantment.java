/*
 * Defines a rare weapon-category enchantment that refuses to pair with itself, Phantom Step or
 * Petrichor Stained, looking both up through the mod's enchantment registry. At the enchanting
 * table it accepts only stacks of one mod item.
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

public class FortificationEnchantment extends Enchantment {
	/**
	 * The registry calls this with no arguments, so the slot array is empty there.
	 */
	public FortificationEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Returns false for itself and for either listed enchantment, and true for anything else.
		// The .get() calls need those registry entries to exist already.
		return this != ench && !List.of(UmbraciteWqolModEnchantments.PHANTOM_STEP.get(), UmbraciteWqolModEnchantments.PETRICHOR_STAINED.get()).contains(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// The ingredient is built from a single item, so only stacks of SECONDWEAPONRTRY pass.
		return Ingredient.m_43927_(new ItemStack(UmbraciteWqolModItems.SECONDWEAPONRTRY.get())).test(itemstack);
	}
}
