/*
 * Music disc item that defers its sound lookup to a supplier over the Forge sound registry and
 * otherwise keeps the parent's tooltip behaviour.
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

public class SabatondiskItem extends RecordItem {
	public SabatondiskItem() {
		// The constructor passes comparator signal 0 and a length of 4360 ticks, which is 218
		// seconds of play at 20 ticks per second.
		super(0, () -> net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:sabatonrubicon")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 4360);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
