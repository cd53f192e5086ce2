// Stand-in for Minecraft's MenuType (the real game is not available here).
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuType<T extends AbstractContainerMenu> {
	// GENERIC_9x1 .. GENERIC_9x6
	public static final MenuType<ChestMenu> f_39957_ = chest("generic_9x1", 1);
	public static final MenuType<ChestMenu> f_39958_ = chest("generic_9x2", 2);
	public static final MenuType<ChestMenu> f_39959_ = chest("generic_9x3", 3);
	public static final MenuType<ChestMenu> f_39960_ = chest("generic_9x4", 4);
	public static final MenuType<ChestMenu> f_39961_ = chest("generic_9x5", 5);
	public static final MenuType<ChestMenu> f_39962_ = chest("generic_9x6", 6);

	private final MenuSupplier<T> constructor;

	/**
	 * Unlike Minecraft's constructor, which also takes a set of required features, this one takes
	 * only the supplier.
	 */
	public MenuType(MenuSupplier<T> constructor) {
		this.constructor = constructor;
	}

	private static MenuType<ChestMenu> chest(String id, int rows) {
		MenuType<ChestMenu>[] self = new MenuType[1];
		self[0] = ForgeRegistries.MENU_TYPES.register(id, new MenuType<>((windowId, inv) -> new ChestMenu(self[0], windowId, inv, new SimpleContainer(rows * 9), rows)));
		return self[0];
	}

	/** Builds the client's menu, from the buffer the server wrote where the type reads one. */
	public T create(int id, Inventory inventory, FriendlyByteBuf data) {
		return constructor instanceof IContainerFactory<T> factory ? factory.create(id, inventory, data) : constructor.m_39994_(id, inventory);
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.MENU_TYPES.getKey(this));
	}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		// create
		T m_39994_(int id, Inventory inventory);
	}
}
