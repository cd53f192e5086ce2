/*
 * Registers one custom creative tab in the umbracite_wqol namespace and fills it with the mod's
 * items and block items. It also appends further mod items to two vanilla tabs. REGISTRY does
 * nothing until it is registered on the mod event bus. The tab's contents lambda runs only when
 * the tab is built, so every item and block RegistryObject it calls get() on must already be
 * registered by then. The static handler below is picked up by the class annotation and is called
 * once per tab being built.
 */
package net.mcreator.drozcinem.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UmbraciteWqolModTabs {
	/**
	 * Deferred register for creative tabs; the registry key passed here decides which registry the
	 * entries land in, and the string is the namespace of every entry.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "umbracite_wqol");
	/**
	 * The builder sets the translated title from the item_group key, an icon supplier and a
	 * contents generator, and its last call builds the tab. Because the icon is a supplier,
	 * SOUL_AMULET.get() runs only when the icon is first asked for, not when this class loads.
	 */
	public static final RegistryObject<CreativeModeTab> UMBRACITE = REGISTRY.register("umbracite",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.umbracite_wqol.umbracite")).m_257737_(() -> new ItemStack(UmbraciteWqolModItems.SOUL_AMULET.get())).m_257501_((parameters, tabData) -> {
				// Entries appear in the tab in the order they are added. Block entries below are
				// added through the item form returned by m_5456_, not as blocks.
				tabData.m_246326_(UmbraciteWqolModItems.VIALOF_PETRICHOR.get());
				tabData.m_246326_(UmbraciteWqolModBlocks.PETRICHOR_FOUNTAIN.get().m_5456_());
				tabData.m_246326_(UmbraciteWqolModItems.PEBBLE.get());
				tabData.m_246326_(UmbraciteWqolModItems.EMPTY_MARK.get());
				tabData.m_246326_(UmbraciteWqolModItems.RITUAL_KNIFE.get());
				tabData.m_246326_(UmbraciteWqolModBlocks.UMBRACITE_ORE.get().m_5456_());
				tabData.m_246326_(UmbraciteWqolModItems.REFINED_UMBRACITE.get());
				tabData.m_246326_(UmbraciteWqolModItems.UMBRACITE_MOLD.get());
				tabData.m_246326_(UmbraciteWqolModItems.UMBRACITE_GEMSTONE.get());
				tabData.m_246326_(UmbraciteWqolModItems.SOUL_AMULET.get());
				tabData.m_246326_(UmbraciteWqolModBlocks.STRANGE_STONE.get().m_5456_());
				tabData.m_246326_(UmbraciteWqolModBlocks.UMBRACITE_BLOCK.get().m_5456_());
				tabData.m_246326_(UmbraciteWqolModItems.UMBRACITE_TEMPLATE.get());
				tabData.m_246326_(UmbraciteWqolModBlocks.STRANGE_LUMINOUS_STONE.get().m_5456_());
				tabData.m_246326_(UmbraciteWqolModBlocks.STRANGE_GRASS.get().m_5456_());
				tabData.m_246326_(UmbraciteWqolModBlocks.STRANGE_LEAVES.get().m_5456_());
				tabData.m_246326_(UmbraciteWqolModItems.UNSLEPT.get());
				tabData.m_246326_(UmbraciteWqolModBlocks.STRUCTURE_BRICKS.get().m_5456_());
				tabData.m_246326_(UmbraciteWqolModItems.WEAPON_FRAGMENTS.get());
				tabData.m_246326_(UmbraciteWqolModItems.CORRUPTED_UMBRACITE.get());
				tabData.m_246326_(UmbraciteWqolModItems.PETRICHOR_STAINED_CODEX.get());
			}).m_257652_());

	/**
	 * Called for every creative tab while its contents are built, vanilla or not. The two key
	 * checks limit the additions to two tabs, and any other tab gets nothing from here.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Both custom weapons, the two armour sets in helmet-to-boots order, and the graven item
		// go to this tab, in this order.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(UmbraciteWqolModItems.NEWWEAPONTRY.get());
			tabData.m_246326_(UmbraciteWqolModItems.SECONDWEAPONRTRY.get());
			tabData.m_246326_(UmbraciteWqolModItems.UMBRACITE_ARMOR_SET_HELMET.get());
			tabData.m_246326_(UmbraciteWqolModItems.UMBRACITE_ARMOR_SET_CHESTPLATE.get());
			tabData.m_246326_(UmbraciteWqolModItems.UMBRACITE_ARMOR_SET_LEGGINGS.get());
			tabData.m_246326_(UmbraciteWqolModItems.UMBRACITE_ARMOR_SET_BOOTS.get());
			tabData.m_246326_(UmbraciteWqolModItems.RITUAL_ARMOR_HELMET.get());
			tabData.m_246326_(UmbraciteWqolModItems.RITUAL_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(UmbraciteWqolModItems.RITUAL_ARMOR_LEGGINGS.get());
			tabData.m_246326_(UmbraciteWqolModItems.RITUAL_ARMOR_BOOTS.get());
			tabData.m_246326_(UmbraciteWqolModItems.GRAVEN_DIVINITY.get());
		}
		// The amethyst item and every disc item go to a second vanilla tab; because the checks are
		// separate ifs, one tab can never match both.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(UmbraciteWqolModItems.INFINITE_AMETHYST.get());
			tabData.m_246326_(UmbraciteWqolModItems.YHARON_OST.get());
			tabData.m_246326_(UmbraciteWqolModItems.FORBIDDEN_DISC.get());
			tabData.m_246326_(UmbraciteWqolModItems.DAWIDCINEMADISK.get());
			tabData.m_246326_(UmbraciteWqolModItems.SABATONDISK.get());
			tabData.m_246326_(UmbraciteWqolModItems.DELTARUNEDISK.get());
			tabData.m_246326_(UmbraciteWqolModItems.ROBINDISK.get());
			tabData.m_246326_(UmbraciteWqolModItems.PHANTOMLIBERTYDISC.get());
			tabData.m_246326_(UmbraciteWqolModItems.MASQUERADE.get());
		}
	}
}
