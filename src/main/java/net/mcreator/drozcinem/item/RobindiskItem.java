/*
 * Music disc item whose sound is fetched from the Forge sound registry through a supplier. Its
 * tooltip override simply calls the parent.
 */
package net.mcreator.drozcinem.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RobindiskItem extends RecordItem {
	public RobindiskItem() {
		// Comparator signal 0 and a length of 2240 ticks, the shortest of these discs, which is
		// 112 seconds at 20 ticks per second.
		super(0, () -> net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:robincinemsing")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 2240);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
