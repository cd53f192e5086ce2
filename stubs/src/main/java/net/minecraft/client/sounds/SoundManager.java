// Stand-in for Minecraft's SoundManager (the real game is not available here): it records what it plays.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
	public final List<SoundInstance> played = new ArrayList<>();

	// play
	public void m_120367_(SoundInstance sound) {
		played.add(sound);
	}
}
