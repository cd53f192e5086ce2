/*
 * Holds a deferred register of the mod's three enchantments under the "umbracite_wqol" namespace.
 * Each enchantment's compatibility check calls get() on these entries, so they resolve only after
 * this register has fired.
 */
package net.mcreator.drozcinem.init;

import net.mcreator.drozcinem.enchantment.FortificationEnchantment;
import net.mcreator.drozcinem.enchantment.PetrichorStainedEnchantment;
import net.mcreator.drozcinem.enchantment.PhantomStepEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UmbraciteWqolModEnchantments {
	/**
	 * Entries are queued here, and their suppliers run only once REGISTRY is registered to an
	 * event bus and the enchantment registry event fires.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "umbracite_wqol");
	/**
	 * The no-argument constructor call passes an empty slot array.
	 */
	public static final RegistryObject<Enchantment> PETRICHOR_STAINED = REGISTRY.register("petrichor_stained", () -> new PetrichorStainedEnchantment());
	public static final RegistryObject<Enchantment> PHANTOM_STEP = REGISTRY.register("phantom_step", () -> new PhantomStepEnchantment());
	public static final RegistryObject<Enchantment> FORTIFICATION = REGISTRY.register("fortification", () -> new FortificationEnchantment());
}
