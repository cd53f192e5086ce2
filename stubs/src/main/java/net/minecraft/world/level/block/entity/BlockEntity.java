// Stand-in for Minecraft's BlockEntity (the real game is not available here).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Here setChanged does nothing; the game's version marks the chunk unsaved.
 */
public class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos f_58858_;
	private final BlockState state;
	protected Level f_58857_;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
		this.state = state;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockState getBlockState() {
		return state;
	}

	public void setLevel(Level level) {
		this.f_58857_ = level;
	}

	// load
	public void m_142466_(CompoundTag tag) {
	}

	// saveAdditional
	protected void m_183515_(CompoundTag tag) {
	}

	// setChanged
	public void m_6596_() {
	}
}
