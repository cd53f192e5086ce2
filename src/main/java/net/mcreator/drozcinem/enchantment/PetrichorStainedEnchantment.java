/*
 * Defines a rare weapon-category enchantment that refuses to pair with itself or one vanilla
 * enchantment. At the enchanting table it accepts stacks of either of two mod items, and m_6589_
 * is fixed to true.
 */
package net.mcreator.drozcinem.enchantment;

import java.util.List;

import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class PetrichorStainedEnchantment extends Enchantment {
	public PetrichorStainedEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Only f_44977_ from the vanilla Enchantments holder is excluded besides itself; the mod's
		// own enchantments are not checked here.
		return this != ench && !List.of(Enchantments.f_44977_).contains(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Either listed item satisfies the test: a ritual knife or a NEWWEAPONTRY stack passes,
		// while any other item fails.
		return Ingredient.m_43927_(new ItemStack(UmbraciteWqolModItems.RITUAL_KNIFE.get()), new ItemStack(UmbraciteWqolModItems.NEWWEAPONTRY.get())).test(itemstack);
	}

	@Override
	public boolean m_6589_() {
		return true;
	}
}
