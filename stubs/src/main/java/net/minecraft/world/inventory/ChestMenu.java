// Stand-in for Minecraft's ChestMenu (the real game is not available here).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int rows;

	/**
	 * Unlike Minecraft's ChestMenu, the container's size is not checked, and its startOpen and
	 * stopOpen are never called.
	 */
	public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) {
		super(type, id);
		this.container = container;
		this.rows = rows;
		for (int i = 0; i < rows * 9; i++)
			m_38897_(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for (int i = 0; i < 27; i++)
			m_38897_(new Slot(inventory, i + 9, 8 + i % 9 * 18, 32 + rows * 18 + i / 9 * 18));
		for (int i = 0; i < 9; i++)
			m_38897_(new Slot(inventory, i, 8 + i * 18, 90 + rows * 18));
	}

	public Container getContainer() {
		return container;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		if (index < rows * 9 ? !m_38903_(stack, rows * 9, f_38839_.size(), true) : !m_38903_(stack, 0, rows * 9, false))
			return ItemStack.f_41583_;
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		return copy;
	}

	@Override
	public boolean m_6875_(Player player) {
		return container.m_6542_(player);
	}
}
