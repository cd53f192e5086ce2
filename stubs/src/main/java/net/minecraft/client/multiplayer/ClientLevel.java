// Stand-in for Minecraft's ClientLevel (the real game is not available here): particles added here are created through the registered providers.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension, RegistryAccess registryAccess, GameRules gameRules) {
		super(true, dimension, registryAccess, gameRules);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new Particles(particle, x, y, z, 1, dx, dy, dz, 0));
		// Every call creates a particle here, where the game's renderer may skip it by distance
		// and the particle setting.
		Minecraft.m_91087_().particleEngine.createParticle(particle, this, x, y, z, dx, dy, dz);
	}

	@Override
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
	}
}
