// Stand-in for Minecraft's MobSpawnType (the real game is not available here).
package net.minecraft.world.entity;

public enum MobSpawnType {
	SPAWN_EGG, MOB_SUMMONED
}
