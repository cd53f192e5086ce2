// Stand-in for Minecraft's Fox (the real game is not available here).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Fox extends Mob {
	public Fox(EntityType<? extends Fox> type, Level level) {
		super(type, level);
	}
}
