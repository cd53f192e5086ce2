// Stand-in for Minecraft's Enchantments (the real game is not available here).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	// BINDING_CURSE
	public static final Enchantment f_44975_ = ForgeRegistries.ENCHANTMENTS.register("binding_curse", new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR, EquipmentSlot.values()) {
		// The curse is built with ARMOR and every slot, unlike Minecraft's wearable category.
		@Override
		public boolean m_6589_() {
			return true;
		}
	});
	// SHARPNESS
	public static final Enchantment f_44977_ = ForgeRegistries.ENCHANTMENTS.register("sharpness", new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}));
}
