/*
 * Declares one painting variant in the umbracite_wqol namespace, which the deferred register
 * builds only once the register is attached to the mod event bus.
 */
package net.mcreator.drozcinem.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UmbraciteWqolModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "umbracite_wqol");
	/**
	 * Sizes are in pixels, so 80 by 64 makes a painting five blocks wide and four blocks tall at
	 * sixteen pixels per block.
	 */
	public static final RegistryObject<PaintingVariant> CALAMITYPAINTING = REGISTRY.register("calamitypainting", () -> new PaintingVariant(80, 64));
}
