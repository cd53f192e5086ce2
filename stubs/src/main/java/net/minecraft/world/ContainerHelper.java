// Stand-in for Minecraft's ContainerHelper (the real game is not available here).
package net.minecraft.world;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	// removeItem
	public static ItemStack m_18969_(List<ItemStack> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).m_41619_() && amount > 0 ? stacks.get(slot).split(amount) : ItemStack.f_41583_;
	}

	// takeItem
	public static ItemStack m_18966_(List<ItemStack> stacks, int slot) {
		return slot >= 0 && slot < stacks.size() ? stacks.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
	}

	// saveAllItems
	public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> stacks) {
		ListTag list = new ListTag();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).m_41619_()) {
				CompoundTag entry = stacks.get(i).m_41739_(new CompoundTag());
				// Slot is stored as an int here; the game's ContainerHelper writes it as a byte
				// and reads it back as an unsigned byte.
				entry.m_128405_("Slot", i);
				list.add(entry);
			}
		}
		tag.m_128365_("Items", list);
		return tag;
	}

	// loadAllItems
	public static void m_18980_(CompoundTag tag, List<ItemStack> stacks) {
		for (Tag t : tag.m_128437_("Items", 10)) {
			CompoundTag entry = (CompoundTag) t;
			int slot = entry.m_128451_("Slot");
			if (slot >= 0 && slot < stacks.size())
				stacks.set(slot, ItemStack.m_41712_(entry));
		}
	}
}
