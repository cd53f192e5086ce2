/*
 * Block for the fountain. It drops itself when its inherited loot list is empty, and it runs
 * FountainHurtProcedure whenever m_141947_ fires for an entity. It also creates a
 * PetrichorFountainBlockEntity for each placed position, which gives the nine slots somewhere to
 * live.
 */
package net.mcreator.drozcinem.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.drozcinem.block.entity.PetrichorFountainBlockEntity;
import net.mcreator.drozcinem.procedures.FountainHurtProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * The ritual altar. Its 9 slots live in PetrichorFountainBlockEntity; RitualSystem handles the
 * right-click.
 */
public class PetrichorFountainBlock extends Block implements EntityBlock {
	public PetrichorFountainBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(5f, 1200f));
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// A non-empty inherited list is returned as it is. Only an empty list is replaced by one
		// fountain item, so breaking the block always yields at least that.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// The inherited behaviour runs first. The procedure then gets the block's three integer
		// coordinates, not the entity's position.
		FountainHurtProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each call builds a new entity for the given position and state. Its type comes from
		// UmbraciteWqolModBlockEntities.PETRICHOR_FOUNTAIN.
		return new PetrichorFountainBlockEntity(pos, state);
	}
}
