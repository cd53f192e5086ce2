// Stand-in for Minecraft's GameRules (the real game is not available here).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	// RULE_KEEPINVENTORY
	public static final Key<BooleanValue> f_46133_ = new Key<>("keepInventory", false);
	private final Map<Key<?>, Boolean> values = new HashMap<>();

	// getBoolean
	public boolean m_46207_(Key<BooleanValue> key) {
		return values.getOrDefault(key, key.defaultValue);
	}

	public void set(Key<BooleanValue> key, boolean value) {
		values.put(key, value);
	}

	public record Key<T>(String id, boolean defaultValue) {
	}

	public static class BooleanValue {
	}
}
