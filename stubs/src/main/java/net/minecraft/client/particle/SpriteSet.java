// Stand-in for Minecraft's SpriteSet (the real game is not available here).
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	// get(random): the texture a particle draws with
	ResourceLocation m_213979_(RandomSource random);
}
