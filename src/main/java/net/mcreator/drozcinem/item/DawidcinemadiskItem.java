/*
 * Music disc item. Its sound is looked up in the Forge sound registry only when the supplier is
 * called, and its tooltip hook adds nothing beyond the parent's lines.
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

public class DawidcinemadiskItem extends RecordItem {
	public DawidcinemadiskItem() {
		// RecordItem takes a comparator signal of 0 and a length of 4400 ticks, which is 220
		// seconds at 20 ticks per second.
		super(0, () -> net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:actualwildfirepeak")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 4400);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
