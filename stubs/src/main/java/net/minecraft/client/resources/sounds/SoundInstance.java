// Stand-in for Minecraft's SoundInstance (the real game is not available here).
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public interface SoundInstance {
	SoundEvent sound();
}
