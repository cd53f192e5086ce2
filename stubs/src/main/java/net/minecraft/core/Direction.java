// Stand-in for Minecraft's Direction (the real game is not available here).
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
