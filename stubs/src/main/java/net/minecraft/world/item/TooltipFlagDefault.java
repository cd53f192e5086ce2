// Stand-in for Minecraft's default tooltip flag (the real game is not available here).
package net.minecraft.world.item;

public enum TooltipFlagDefault implements TooltipFlag {
	NORMAL
}
