// Stand-in for Minecraft's EnchantmentHelper (the real game is not available here).
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	// getItemEnchantmentLevel
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_() || stack.m_41783_() == null)
			return 0;
		String id = String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment));
		// Stored levels are returned unclamped, while Minecraft clamps them to 0–255.
		for (Tag t : stack.m_41783_().m_128437_("Enchantments", 10))
			if (((CompoundTag) t).m_128461_("id").equals(id))
				return ((CompoundTag) t).m_128451_("lvl");
		return 0;
	}

}
