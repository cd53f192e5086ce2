// Stand-in for Minecraft's Slot (the real game is not available here).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container container;
	public final int containerSlot;
	// x, y
	public final int f_40220_;
	public final int f_40221_;

	public Slot(Container container, int containerSlot, int x, int y) {
		this.container = container;
		this.containerSlot = containerSlot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	// getItem
	public ItemStack m_7993_() {
		return container.m_8020_(containerSlot);
	}

	// hasItem
	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	// set
	public void m_5852_(ItemStack stack) {
		container.m_6836_(containerSlot, stack);
		m_6654_();
	}

	// setChanged
	public void m_6654_() {
		container.m_6596_();
	}

	// mayPlace
	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	// mayPickup
	public boolean m_8010_(Player player) {
		return true;
	}

	// getMaxStackSize
	public int m_6641_() {
		return container.m_6893_();
	}

	public int getMaxStackSize(ItemStack stack) {
		return Math.min(m_6641_(), stack.m_41741_());
	}

	/** Puts up to amount of the stack in; returns what is left. */
	public ItemStack safeInsert(ItemStack stack, int amount) {
		if (stack.m_41619_() || !m_5857_(stack))
			return stack;
		ItemStack here = m_7993_();
		int n = Math.min(Math.min(amount, stack.m_41613_()), getMaxStackSize(stack) - here.m_41613_());
		if (n <= 0)
			return stack;
		if (here.m_41619_()) {
			m_5852_(stack.split(n));
		} else if (ItemStack.isSameItemSameTags(here, stack)) {
			stack.m_41774_(n);
			here.grow(n);
			m_5852_(here);
		}
		return stack;
	}

	public ItemStack take(int amount) {
		ItemStack taken = container.m_7407_(containerSlot, amount);
		m_6654_();
		return taken;
	}
}
