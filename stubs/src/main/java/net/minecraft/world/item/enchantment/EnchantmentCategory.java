// Stand-in for Minecraft's EnchantmentCategory (the real game is not available here).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	WEAPON, ARMOR;

	public boolean canEnchant(Item item) {
		return switch (this) {
			case WEAPON -> item instanceof SwordItem;
			case ARMOR -> item instanceof net.minecraft.world.item.ArmorItem;
		};
	}
}
