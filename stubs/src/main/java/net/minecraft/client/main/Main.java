// Stand-in for Minecraft's client start (the real game is not available here): loads the mods, starts the integrated server with one player, runs a few ticks and prints what loaded.
package net.minecraft.client.main;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Unlike the game's client entry point, which opens a window, this loads the mods, prints each
 * mod's registry entries and creative tabs, then runs a headless server for twenty ticks.
 */
public class Main {
	public static void main(String[] args) {
		for (String modId : ModLoader.load()) {
			System.out.println("Loaded mod " + modId);
			for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
				List<String> ids = registry.entries().keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(ResourceLocation::m_135815_).toList();
				if (!ids.isEmpty())
					System.out.println("  " + registry.getRegistryKey().location() + ": " + ids.size() + " " + ids);
			}
			System.out.println("  of the items, block items: " + ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof BlockItem && i.toString().startsWith(modId + ":")).count());
			ForgeRegistries.CREATIVE_MODE_TABS.entries().forEach((id, tab) -> {
				if (id.getNamespace().equals(modId))
					printTab(id + " (" + tab.title().getString() + ")", tab);
			});
		}
		MinecraftServer server = new MinecraftServer();
		server.addPlayer("Player");
		server.tick(20);
		System.out.println("Server ran " + server.overworld().m_46467_() + " ticks with " + server.players.size() + " player");
		server.stop();
	}

	private static void printTab(String name, CreativeModeTab tab) {
		System.out.println("  tab " + name + ":");
		tab.displayItems().forEach(stack -> System.out.println("    " + stack.m_41720_()));
	}
}
