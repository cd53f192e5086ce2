/*
 * Music disc item that pairs a registry-looked-up sound with a fixed length. It differs from the
 * other discs only in the values its constructor passes, and its tooltip hook adds nothing.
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

public class InfiniteAmethystItem extends RecordItem {
	public InfiniteAmethystItem() {
		// The length of 5425 ticks does not divide evenly into seconds: at 20 ticks per second it
		// is 271.25 seconds. The comparator signal is 0.
		super(0, () -> net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:actualamethyst")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON), 5425);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
