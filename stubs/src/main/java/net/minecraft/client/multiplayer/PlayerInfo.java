// Stand-in for Minecraft's PlayerInfo (the real game is not available here).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public record PlayerInfo(GameType gameMode) {
	// getGameMode
	public GameType m_105325_() {
		return gameMode;
	}
}
