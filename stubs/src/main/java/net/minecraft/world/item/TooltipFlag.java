// Stand-in for Minecraft's TooltipFlag (the real game is not available here).
package net.minecraft.world.item;

public interface TooltipFlag {
}
