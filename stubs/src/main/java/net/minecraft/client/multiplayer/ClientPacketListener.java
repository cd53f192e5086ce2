// Stand-in for Minecraft's ClientPacketListener (the real game is not available here): the player list of the integrated server.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
	private final MinecraftServer server;

	public ClientPacketListener(MinecraftServer server) {
		this.server = server;
	}

	// getPlayerInfo
	public PlayerInfo m_104949_(UUID id) {
		for (ServerPlayer player : server.players)
			if (player.getUUID().equals(id))
				return new PlayerInfo(player.f_8941_.m_9290_());
		return null;
	}
}
