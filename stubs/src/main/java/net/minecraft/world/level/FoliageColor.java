// Stand-in for Minecraft's FoliageColor (the real game is not available here).
// The stand-in has no biomes, so it keeps only the default foliage colour.
package net.minecraft.world.level;

public class FoliageColor {
	// getDefaultColor
	public static int m_46113_() {
		return 0x48B518;
	}
}
