// Stand-in for Minecraft's FriendlyByteBuf (the real game is not available here): the values written, read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
	private final Deque<Integer> values = new ArrayDeque<>();

	// writeVarInt
	public FriendlyByteBuf m_130130_(int value) {
		values.add(value);
		return this;
	}

	// readVarInt
	public int m_130242_() {
		return values.remove();
	}
}
