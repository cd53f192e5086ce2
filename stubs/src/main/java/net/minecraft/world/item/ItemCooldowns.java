// Stand-in for Minecraft's ItemCooldowns (the real game is not available here).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> ends = new HashMap<>();
	private int tickCount;

	// addCooldown
	public void m_41524_(Item item, int ticks) {
		ends.put(item, tickCount + ticks);
	}

	// isOnCooldown
	public boolean m_41519_(Item item) {
		return remaining(item) > 0;
	}

	public int remaining(Item item) {
		return Math.max(0, ends.getOrDefault(item, 0) - tickCount);
	}

	public void tick() {
		tickCount++;
		ends.values().removeIf(end -> end <= tickCount);
	}
}
