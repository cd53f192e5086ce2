// Stand-in for Minecraft's AbstractContainerMenu (the real game is not available here): slots, data slots, clicks and the sync to the integrated client's copy.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	// slots
	public final NonNullList<Slot> f_38839_ = NonNullList.create();
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;
	private ItemStack carried = ItemStack.f_41583_;
	private AbstractContainerMenu clientMenu;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	// addSlot
	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	// addDataSlot
	protected DataSlot m_38895_(DataSlot slot) {
		dataSlots.add(slot);
		return slot;
	}

	// slotsChanged
	public void m_6199_(Container container) {
		broadcastChanges();
	}

	// quickMoveStack
	public abstract ItemStack m_7648_(Player player, int index);

	// stillValid
	public abstract boolean m_6875_(Player player);

	// removed
	public void m_6877_(Player player) {
		// Unlike Minecraft, the carried stack goes back to the inventory even when the player is
		// dead or gone; Minecraft drops it in that case.
		if (!carried.m_41619_() && !player.m_150109_().m_36054_(carried))
			player.m_36176_(carried, false);
		carried = ItemStack.f_41583_;
	}

	// clearContainer
	protected void m_150411_(Player player, Container container) {
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8016_(i);
			if (!stack.m_41619_() && !(player.m_6084_() && player.m_150109_().m_36054_(stack)))
				player.m_36176_(stack, false);
		}
	}

	// getCarried, setCarried
	public ItemStack m_142621_() {
		return carried;
	}

	public void m_142503_(ItemStack stack) {
		carried = stack;
	}

	// moveItemStackTo: merges into matching stacks, then the first empty slot that takes it
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.isStackable()) {
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
				ItemStack here = slot.m_7993_();
				int max = slot.getMaxStackSize(here);
				if (!here.m_41619_() && ItemStack.isSameItemSameTags(stack, here) && here.m_41613_() < max) {
					int n = Math.min(stack.m_41613_(), max - here.m_41613_());
					stack.m_41774_(n);
					here.grow(n);
					slot.m_6654_();
					moved = true;
				}
			}
		}
		if (!stack.m_41619_()) {
			for (int k = 0; k < end - start; k++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
				if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.split(Math.min(stack.m_41613_(), slot.m_6641_())));
					slot.m_6654_();
					moved = true;
					break;
				}
			}
		}
		return moved;
	}

	/** A click on a menu slot: a left or right click picks up or places, a shift-click moves the stack across. */
	public void clicked(int index, int button, ClickType type, Player player) {
		Slot slot = f_38839_.get(index);
		if (type == ClickType.QUICK_MOVE) {
			if (slot.m_8010_(player))
				for (ItemStack moved = m_7648_(player, index); !moved.m_41619_() && moved.m_41720_() == slot.m_7993_().m_41720_(); moved = m_7648_(player, index)) {
				}
		} else {
			ItemStack here = slot.m_7993_();
			if (here.m_41619_()) {
				carried = slot.safeInsert(carried, button == 0 ? carried.m_41613_() : 1);
			} else if (slot.m_8010_(player)) {
				if (carried.m_41619_()) {
					carried = slot.take(button == 0 ? here.m_41613_() : (here.m_41613_() + 1) / 2);
				} else if (ItemStack.isSameItemSameTags(here, carried)) {
					carried = slot.safeInsert(carried, button == 0 ? carried.m_41613_() : 1);
				} else if (slot.m_5857_(carried) && carried.m_41613_() <= slot.getMaxStackSize(carried)) {
					slot.m_5852_(carried);
					carried = here;
				}
			}
		}
		broadcastChanges();
	}

	public void setClientMenu(AbstractContainerMenu clientMenu) {
		this.clientMenu = clientMenu;
	}

	/** Sends what changed to the integrated client's copy of this menu. */
	public void broadcastChanges() {
		// Only slots and data slots are copied across; the carried stack is not synced, unlike
		// Minecraft, which also sends the carried stack to the client.
		if (clientMenu == null)
			return;
		for (int i = 0; i < f_38839_.size() && i < clientMenu.f_38839_.size(); i++) {
			Slot there = clientMenu.f_38839_.get(i);
			ItemStack stack = f_38839_.get(i).m_7993_();
			if (!ItemStack.isSameItemSameTags(stack, there.m_7993_()) || stack.m_41613_() != there.m_7993_().m_41613_())
				there.container.m_6836_(there.containerSlot, stack.m_41777_());
		}
		for (int i = 0; i < dataSlots.size() && i < clientMenu.dataSlots.size(); i++)
			clientMenu.dataSlots.get(i).m_6422_(dataSlots.get(i).m_6501_());
	}
}
