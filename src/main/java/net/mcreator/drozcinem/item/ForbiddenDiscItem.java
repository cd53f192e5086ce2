/*
 * Music disc item whose sound comes from a lazily called supplier querying the Forge sound
 * registry. The overridden tooltip hook passes everything straight to the parent.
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

public class ForbiddenDiscItem extends RecordItem {
	public ForbiddenDiscItem() {
		// The constructor passes comparator signal 0 and a play length of 9000 ticks, so the disc
		// counts as playing for 450 seconds at 20 ticks per second.
		super(0, () -> net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol:xerocpeakmusicdisc")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 9000);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
