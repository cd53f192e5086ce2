// Stand-in for Minecraft's Abilities (the real game is not available here).
package net.minecraft.world.entity.player;

public class Abilities {
	// invulnerable
	public boolean f_35934_;
}
