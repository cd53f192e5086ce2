/*
 * Adds one villager trade for a single profession when Forge builds the trade lists on the game
 * event bus.
 */
package net.mcreator.drozcinem.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class UmbraciteWqolModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The event fires once for each profession, so this check limits the trade to one of them.
		if (event.getType() == VillagerProfession.f_35589_) {
			// Map key 2 is the villager level that unlocks the trade. Two of a block plus two of
			// an item buy one umbracite ore, usable 6 times between restocks, with 40 experience
			// and a 0.03 price multiplier.
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Blocks.f_50722_, 2), new ItemStack(Items.f_151049_, 2), new ItemStack(UmbraciteWqolModBlocks.UMBRACITE_ORE.get()), 6, 40, 0.03f));
		}
	}
}
