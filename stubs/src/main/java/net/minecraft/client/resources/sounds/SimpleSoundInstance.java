// Stand-in for Minecraft's SimpleSoundInstance (the real game is not available here).
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(SoundEvent sound, float pitch) implements SoundInstance {
	// forUI
	public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) {
		return new SimpleSoundInstance(sound, pitch);
	}
}
