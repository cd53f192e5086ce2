// Stand-in for Minecraft's Warden (the real game is not available here): it keeps its anger per entity.
package net.minecraft.world.entity.monster.warden;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Warden extends Monster {
	private final Map<Entity, Integer> anger = new HashMap<>();

	public Warden(EntityType<? extends Warden> type, Level level) {
		super(type, level);
	}

	// increaseAngerAt
	public void m_219387_(Entity target, int amount, boolean playSound) {
		anger.merge(target, amount, Integer::sum);
	}

	public int getAngerAt(Entity target) {
		return anger.getOrDefault(target, 0);
	}
}
