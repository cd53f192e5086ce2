// Stand-in for Minecraft's VillagerProfession (the real game is not available here).
package net.minecraft.world.entity.npc;

import net.minecraftforge.registries.ForgeRegistries;

public record VillagerProfession(String name) {
	// CLERIC
	public static final VillagerProfession f_35589_ = ForgeRegistries.VILLAGER_PROFESSIONS.register("cleric", new VillagerProfession("cleric"));
}
