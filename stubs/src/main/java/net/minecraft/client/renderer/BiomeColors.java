// Stand-in for Minecraft's BiomeColors (the real game is not available here).
// The stand-in has no biomes, so every position takes the default foliage colour.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.FoliageColor;

public class BiomeColors {
	// getAverageFoliageColor
	public static int m_108804_(BlockAndTintGetter level, BlockPos pos) {
		return FoliageColor.m_46113_();
	}
}
