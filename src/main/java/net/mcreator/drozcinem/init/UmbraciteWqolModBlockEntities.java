/*
 * Deferred registry for the mod's block entity types. It holds one entry that ties
 * PetrichorFountainBlockEntity's constructor to the PETRICHOR_FOUNTAIN block, and UmbraciteWqolMod
 * attaches REGISTRY to the mod event bus.
 */
package net.mcreator.drozcinem.init;

import net.mcreator.drozcinem.block.entity.PetrichorFountainBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UmbraciteWqolModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "umbracite_wqol");
	public static final RegistryObject<BlockEntityType<?>> PETRICHOR_FOUNTAIN = register("petrichor_fountain", UmbraciteWqolModBlocks.PETRICHOR_FOUNTAIN, PetrichorFountainBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The builder runs inside the supplier, so block.get() is called only when the registry
		// creates the entry. By then the block's registry object must already be filled. m_58966_
		// receives null.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
