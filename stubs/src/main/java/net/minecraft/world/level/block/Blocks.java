// Stand-in for Minecraft's Blocks (the real game is not available here): the vanilla blocks the mod and the codex name, under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = block("air");
	public static final Block f_50453_ = block("bone_block");
	public static final Block f_50451_ = block("nether_wart_block");
	public static final Block f_50722_ = block("ancient_debris");
	public static final Block f_50723_ = block("crying_obsidian");
	public static final Block CAULDRON = block("cauldron");
	public static final Block IRON_BLOCK = block("iron_block");
	public static final Block GOLD_BLOCK = block("gold_block");
	public static final Block BLACKSTONE = block("blackstone");
	public static final Block SCULK_CATALYST = block("sculk_catalyst");

	private static Block block(String id) {
		return ForgeRegistries.BLOCKS.register(id, new Block(BlockBehaviour.Properties.m_284310_()));
	}
}
