/*
 * Defines a block whose harvest check accepts only a PickaxeItem whose m_43314_().m_6604_() value
 * is at least 1. Its drop method falls back to one stack of the block itself when the inherited
 * drops come back empty.
 */
package net.mcreator.drozcinem.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class StrangeGrassBlock extends Block {

    public StrangeGrassBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_)
                .m_60913_(50F, 45F) // твердость и сила взрыва
                .m_60999_() // требуется нужный инструмент
        );
    }

    @Override
    public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
        super.m_5871_(itemstack, world, list, flag);
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returns 14 for every state and position, so the result never depends on where the block
        // sits.
        return 14;
    }

    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
        // Проверяем тип инструмента
        if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem) {
            // A PickaxeItem with a value of 0 or below is refused, and any other item falls
            // through to false. For example, a value of 0 gives false and a value of 1 gives true.
            return tieredItem.m_43314_().m_6604_() >= 1;
        }
        return false; // другие инструменты не подходят
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // A non-empty inherited list is returned untouched, so the fallback only covers the empty
        // case.
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        // The fallback is an immutable single-element list, so callers cannot add to it.
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
