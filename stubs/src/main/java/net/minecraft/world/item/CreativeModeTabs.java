// Stand-in for Minecraft's CreativeModeTabs (the real game is not available here).
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
	// COMBAT
	public static final ResourceKey<CreativeModeTab> f_256797_ = tab("combat");
	// TOOLS_AND_UTILITIES
	public static final ResourceKey<CreativeModeTab> f_256869_ = tab("tools_and_utilities");

	private static ResourceKey<CreativeModeTab> tab(String id) {
		// Titles here are literal ids, unlike Minecraft, which gives each tab a translatable name.
		ForgeRegistries.CREATIVE_MODE_TABS.register(id, CreativeModeTab.builder().m_257941_(Component.m_237113_(id)).m_257652_());
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id));
	}
}
