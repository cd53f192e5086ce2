// Stand-in for Minecraft's MoverType (the real game is not available here).
package net.minecraft.world.entity;

public enum MoverType {
	SELF
}
