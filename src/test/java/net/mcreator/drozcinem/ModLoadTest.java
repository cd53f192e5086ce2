/*
 * Loads the mod once and checks, in a single test, what that load put in place. It counts the
 * registry entries of each kind that carry the "umbracite_wqol" namespace and lists which mod
 * items each creative tab shows, in order. It also checks the brewing recipe, menu screen, item
 * property, particle providers, armour model layers and block tint that the setup events
 * registered. Every later check reads state that ModLoader.load fills, so that call opens the
 * test.
 */
package net.mcreator.drozcinem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.drozcinem.init.UmbraciteWqolModBlocks;
import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.mcreator.drozcinem.ritual.codex.CodexMenu;
import net.mcreator.drozcinem.ritual.codex.CodexRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class ModLoadTest {
	/**
	 * Counts registry ids, not values, whose namespace is exactly "umbracite_wqol", so anything
	 * the mod adds under another namespace is not counted.
	 */
	private static long count(ForgeRegistry<?> registry) {
		return registry.entries().keySet().stream().filter(id -> id.getNamespace().equals("umbracite_wqol")).count();
	}

	private static List<String> contents(String tab) {
		CreativeModeTab t = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation(tab));
		// Keeps the tab's display order and strips the 15-character "umbracite_wqol:" prefix, so
		// "umbracite_wqol:pebble" becomes "pebble". Items from other namespaces are dropped, which
		// lets shared tabs such as "combat" be compared against only the mod's entries.
		return t.displayItems().stream().map(s -> s.m_41720_().toString()).filter(id -> id.startsWith("umbracite_wqol:")).map(id -> id.substring(15)).toList();
	}

	@Test
	void theModLoadsWithItsRegistriesTabsAndClientParts() {
		// Loading must come before every registry check; it returns the ids of the mods it loaded,
		// and exactly one is expected.
		assertEquals(List.of("umbracite_wqol"), ModLoader.load());
		assertEquals(8, count(ForgeRegistries.BLOCKS));
		assertEquals(41, count(ForgeRegistries.ITEMS));
		// Counts the mod's block items by their string form; the total must equal the 8 blocks
		// counted above.
		assertEquals(8, ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof net.minecraft.world.item.BlockItem && i.toString().startsWith("umbracite_wqol:")).count());
		assertEquals(17, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(3, count(ForgeRegistries.ENCHANTMENTS));
		assertEquals(3, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(3, count(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(1, count(ForgeRegistries.PAINTING_VARIANTS));
		assertEquals(1, count(ForgeRegistries.CREATIVE_MODE_TABS));
		assertTrue(ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation("umbracite_wqol:petrichor_stained_codex")));
		assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.containsKey(new ResourceLocation("umbracite_wqol:petrichor_fountain")));
		// The static holder must resolve to the same block the registry gives for that id.
		assertEquals(UmbraciteWqolModBlocks.UMBRACITE_ORE.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("umbracite_wqol:umbracite_ore")));

		// The list comparison is ordered, so changing the order in which the tab adds its items
		// fails here even if the set of items is unchanged.
		assertEquals(List.of("vialof_petrichor", "petrichor_fountain", "pebble", "empty_mark", "ritual_knife", "umbracite_ore", "refined_umbracite", "umbracite_mold", "umbracite_gemstone", "soul_amulet", "strange_stone",
				"umbracite_block", "umbracite_template", "strange_luminous_stone", "strange_grass", "strange_leaves", "unslept", "structure_bricks", "weapon_fragments", "corrupted_umbracite", "petrichor_stained_codex"),
				contents("umbracite_wqol:umbracite"));
		assertEquals("Umbracite", ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("umbracite_wqol:umbracite")).title().getString());
		assertEquals(List.of("newweapontry", "secondweaponrtry", "umbracite_armor_set_helmet", "umbracite_armor_set_chestplate", "umbracite_armor_set_leggings", "umbracite_armor_set_boots", "ritual_armor_helmet",
				"ritual_armor_chestplate", "ritual_armor_leggings", "ritual_armor_boots", "graven_divinity"), contents("combat"));
		assertEquals(List.of("infinite_amethyst", "yharon_ost", "forbidden_disc", "dawidcinemadisk", "sabatondisk", "deltarunedisk", "robindisk", "phantomlibertydisc", "masquerade"), contents("tools_and_utilities"));

		// what the setup events registered
		assertEquals(UmbraciteWqolModItems.REFINED_UMBRACITE.get(), BrewingRecipeRegistry.getOutput(new ItemStack(Blocks.f_50723_), new ItemStack(Items.f_151049_)).m_41720_());
		assertNotNull(CodexRegistry.MENU);
		// A server-side player supplies the inventory that the codex menu and its screen are built
		// over.
		Inventory inventory = new MinecraftServer().addPlayer("Tester").m_150109_();
		// A non-null screen shows that a screen factory was registered for the codex menu type.
		assertNotNull(MenuScreens.create(CodexRegistry.MENU, new CodexMenu(1, inventory, 0), inventory, Component.m_237113_("")));
		assertNotNull(ItemProperties.getProperty(UmbraciteWqolModItems.SOUL_AMULET.get(), new ResourceLocation("umbracite_wqol:soul_amulet_propertyvalueprovider")));
		Minecraft mc = Minecraft.m_91087_();
		assertNotNull(mc.particleEngine.provider(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get()));
		assertNotNull(mc.particleEngine.provider(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get()));
		assertNotNull(mc.particleEngine.provider(UmbraciteWqolModParticleTypes.SCARYEYESBOO.get()));
		// Each of the four armour model layers must be registered under the "main" layer name.
		for (String layer : new String[]{"modelagainumbracitechestplate", "modelumbraboots", "modelumbracitehelmetv2", "modelumbracoolpants"})
			assertTrue(mc.m_167973_().layers.containsKey(new ModelLayerLocation(new ResourceLocation("umbracite_wqol", layer), "main")));
		// Null level and position are passed, so the leaves' colour handler must answer without a
		// world; any result other than -1 passes.
		assertTrue(mc.blockColors.getColor(UmbraciteWqolModBlocks.STRANGE_LEAVES.get().m_49966_(), null, null, 0) != -1);
	}
}
