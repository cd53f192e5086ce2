/*
 * Music disc item with a supplier-based sound lookup in the Forge sound registry and a
 * pass-through tooltip hook.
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

public class UnsleptItem extends RecordItem {
	public UnsleptItem() {
		// The comparator signal is 0, and the length is 2700 ticks, which is 135 seconds at 20
		// ticks per second.
		super(0, () -> net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:unslept")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON), 2700);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
