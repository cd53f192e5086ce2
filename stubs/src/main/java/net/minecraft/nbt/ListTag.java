// Stand-in for Minecraft's ListTag (the real game is not available here).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte m_7060_() {
		return 9;
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		forEach(t -> copy.add(t.m_6426_()));
		return copy;
	}

	// getCompound
	public CompoundTag m_128728_(int index) {
		return index < size() && get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}
}
