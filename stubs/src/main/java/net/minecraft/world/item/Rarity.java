// Stand-in for Minecraft's item Rarity (the real game is not available here).
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
