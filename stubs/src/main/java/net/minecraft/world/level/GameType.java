// Stand-in for Minecraft's GameType (the real game is not available here).
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
