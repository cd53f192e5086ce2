// Stand-in for Minecraft's BlockState (the real game is not available here): one state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	// getBlock
	public Block m_60734_() {
		return block;
	}

	public boolean isAir() {
		return block == net.minecraft.world.level.block.Blocks.AIR;
	}

	@Override
	public String toString() {
		return "BlockState{" + block + "}";
	}
}
