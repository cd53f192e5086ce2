/*
 * Music disc item whose sound supplier asks the Forge sound registry for a fixed resource location
 * each time it is called. The tooltip override leaves the parent's lines unchanged.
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

public class MasqueradeItem extends RecordItem {
	public MasqueradeItem() {
		// This passes comparator signal 0 and a length of 5700 ticks, which is 285 seconds at 20
		// ticks per second.
		super(0, () -> net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:masqueradegoated")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 5700);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
