/*
 * Declares the mod's block register under the umbracite_wqol namespace, with one holder per block,
 * each built lazily by its supplier when Forge fires block registration. Other classes read these
 * holders: the item class wraps most of them in block items, and the ore block reads UMBRACITE_ORE
 * for its drop fallback. A nested client-only listener forwards the block colour event to the
 * leaves block.
 */
package net.mcreator.drozcinem.init;

import net.mcreator.drozcinem.block.PetrichorFountainBlock;
import net.mcreator.drozcinem.block.StrangeGrassBlock;
import net.mcreator.drozcinem.block.StrangeLeavesBlock;
import net.mcreator.drozcinem.block.StrangeLuminousStoneBlock;
import net.mcreator.drozcinem.block.StrangeStoneBlock;
import net.mcreator.drozcinem.block.StructureBricksBlock;
import net.mcreator.drozcinem.block.UmbraciteBlockBlock;
import net.mcreator.drozcinem.block.UmbraciteOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UmbraciteWqolModBlocks {
   /**
    * This register must be attached to the mod event bus before any entry here is registered, and
    * calling get() on a holder before registration has run fails.
    */
   public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "umbracite_wqol");
   public static final RegistryObject<Block> PETRICHOR_FOUNTAIN = REGISTRY.register("petrichor_fountain", () -> new PetrichorFountainBlock());
   /**
    * The item registered for this block takes its name from this holder's id, so renaming the
    * block renames its item too.
    */
   public static final RegistryObject<Block> UMBRACITE_ORE = REGISTRY.register("umbracite_ore", () -> new UmbraciteOreBlock());
   public static final RegistryObject<Block> STRANGE_STONE = REGISTRY.register("strange_stone", () -> new StrangeStoneBlock());
   public static final RegistryObject<Block> UMBRACITE_BLOCK = REGISTRY.register("umbracite_block", () -> new UmbraciteBlockBlock());
   public static final RegistryObject<Block> STRANGE_LUMINOUS_STONE = REGISTRY.register("strange_luminous_stone", () -> new StrangeLuminousStoneBlock());
   public static final RegistryObject<Block> STRANGE_GRASS = REGISTRY.register("strange_grass", () -> new StrangeGrassBlock());
   public static final RegistryObject<Block> STRANGE_LEAVES = REGISTRY.register("strange_leaves", () -> new StrangeLeavesBlock());
   public static final RegistryObject<Block> STRUCTURE_BRICKS = REGISTRY.register("structure_bricks", () -> new StructureBricksBlock());

   /**
    * Subscribes only on the client and on the mod bus, so the colour registration never runs on a
    * dedicated server.
    */
   @Mod.EventBusSubscriber(
      bus = Mod.EventBusSubscriber.Bus.MOD,
      value = {Dist.CLIENT}
   )
   public static class ClientSideHandler {
      @SubscribeEvent
      public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
         // Hands the whole colour setup to StrangeLeavesBlock, and no other block registers
         // colours here.
         StrangeLeavesBlock.blockColorLoad(event);
      }
   }
}
