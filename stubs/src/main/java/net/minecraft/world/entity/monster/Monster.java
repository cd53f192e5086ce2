// Stand-in for Minecraft's Monster (the real game is not available here); the hostile mobs the mod summons without naming their classes are plain monsters.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
	public Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}
}
