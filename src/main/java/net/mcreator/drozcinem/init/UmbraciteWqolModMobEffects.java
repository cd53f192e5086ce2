/*
 * Holds a deferred register of three mob effects under the "umbracite_wqol" namespace, each built
 * by a no-argument constructor when the registry event fires.
 */
package net.mcreator.drozcinem.init;

import net.mcreator.drozcinem.potion.FortifiedMobEffect;
import net.mcreator.drozcinem.potion.MirrorClarityMobEffect;
import net.mcreator.drozcinem.potion.MirrorMadnessMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UmbraciteWqolModMobEffects {
	/**
	 * The namespace matches the enchantment register, so the effect ids take the form
	 * umbracite_wqol:name.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "umbracite_wqol");
	/**
	 * The supplier defers construction, so no effect object exists before registration, and get()
	 * on these entries fails until then.
	 */
	public static final RegistryObject<MobEffect> MIRROR_MADNESS = REGISTRY.register("mirror_madness", () -> new MirrorMadnessMobEffect());
	public static final RegistryObject<MobEffect> MIRROR_CLARITY = REGISTRY.register("mirror_clarity", () -> new MirrorClarityMobEffect());
	public static final RegistryObject<MobEffect> FORTIFIED = REGISTRY.register("fortified", () -> new FortifiedMobEffect());
}
