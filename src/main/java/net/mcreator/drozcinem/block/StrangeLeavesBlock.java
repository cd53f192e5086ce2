/*
 * Plain block that drops itself when its inherited loot list is empty. Its tint is worked out per
 * position by a colour handler, which blockColorLoad registers when given the block-colour event.
 */
package net.mcreator.drozcinem.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.drozcinem.init.UmbraciteWqolModBlocks;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;

public class StrangeLeavesBlock extends Block {
	public StrangeLeavesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(0.2f, 0.2f));
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		// Any stack in the inherited list means that list is used unchanged. The single self-drop
		// is built only for the empty case.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		// With both a world and a position, the colour comes from BiomeColors.m_108804_ at that
		// spot. If either is null, it falls back to the constant FoliageColor.m_46113_() value.
		// STRANGE_LEAVES.get() needs its registry object filled by the time this runs.
		event.getBlockColors().m_92589_((bs, world, pos, index) -> {
			return world != null && pos != null ? BiomeColors.m_108804_(world, pos) : FoliageColor.m_46113_();
		}, UmbraciteWqolModBlocks.STRANGE_LEAVES.get());
	}
}
