/*
 * Sets up a custom ore block through fixed overrides. Several queries return constant values,
 * harvesting depends on a pickaxe tier check, and breaking falls back to one ore item whenever the
 * normal drop list comes back empty. The fallback looks the block up through the UMBRACITE_ORE
 * holder in UmbraciteWqolModBlocks, so it works only after that register has been filled.
 */
package net.mcreator.drozcinem.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.drozcinem.init.UmbraciteWqolModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.common.IPlantable;

public class UmbraciteOreBlock extends Block {
   /**
    * Builds the block's properties in one chain starting from m_284310_. The lambda passed to
    * m_60953_ returns 5 for every state, and the two float arguments go to m_60913_ in that order.
    */
   public UmbraciteOreBlock() {
      super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(30.0F, 1200.0F).m_60953_(s -> 5).m_60999_());
   }

   /**
    * Adds nothing to the tooltip list and only calls the parent, so removing it would not change
    * behaviour.
    */
   @Override
   public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
      super.m_5871_(itemstack, world, list, flag);
   }

   /**
    * Returns 15 for every state and position.
    */
   public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
      return 15;
   }

   /**
    * This Forge enchanting-power hook makes each block of this type contribute 0.3, whatever its
    * state.
    */
   public float getEnchantPowerBonus(BlockState state, LevelReader world, BlockPos pos) {
      return 0.3F;
   }

   /**
    * Accepts every plant on every face without checking the plant type.
    */
   public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, IPlantable plantable) {
      return true;
   }

   /**
    * Reads the item through the player chain below. Only a PickaxeItem whose tier value from
    * m_6604_ is 4 or more can harvest, so a value of 3 gives false and 4 gives true. An empty hand
    * or any non-pickaxe item gives false.
    */
   public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
      if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem) {
         return tieredItem.m_43314_().m_6604_() >= 4;
      } else {
         return false;
      }
   }

   /**
    * Uses the normal loot-table drops whenever any exist. Only an empty list leads to the fallback
    * of one ore block item, returned as an immutable single-element list.
    */
   @Override
   public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
      List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
      return !dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(UmbraciteWqolModBlocks.UMBRACITE_ORE.get()));
   }
}
