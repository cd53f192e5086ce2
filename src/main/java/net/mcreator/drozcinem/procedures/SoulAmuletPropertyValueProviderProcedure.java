/*
 * Returns the stack's stage tag as a double; the hit procedure moves it from 0 to 1 on capture.
 */
package net.mcreator.drozcinem.procedures;

import net.minecraft.world.item.ItemStack;

public class SoulAmuletPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("stage");
	}
}
