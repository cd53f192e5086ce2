package net.mcreator.drozcinem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Test helper: the mod loaded in the stand-in host, a fresh integrated server and one player.
 */
public abstract class GameTestBase {
	protected MinecraftServer server;
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeEach
	void startServer() {
		server = new MinecraftServer();
		level = server.overworld();
		player = server.addPlayer("Tester");
	}

	@AfterEach
	void stopServer() {
		server.tick(100);
		server.stop();
	}
}
