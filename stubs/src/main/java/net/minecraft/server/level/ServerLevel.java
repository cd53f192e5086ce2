// Stand-in for Minecraft's ServerLevel (the real game is not available here).
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension, server.registryAccess(), server.gameRules());
		this.server = server;
	}

	// getServer
	public MinecraftServer m_7654_() {
		return server;
	}

	// sendParticles
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particles(type, x, y, z, count, dx, dy, dz, speed));
		// Minecraft returns the number of players reached, while this stub returns the requested
		// count.
		return count;
	}
}
