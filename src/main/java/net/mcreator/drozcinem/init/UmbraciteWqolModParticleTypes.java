/*
 * Declares three particle types in the umbracite_wqol namespace, each built by its supplier once
 * this deferred register is attached to the mod event bus. Client code reads these RegistryObject
 * fields to bind a sprite provider to each type.
 */
package net.mcreator.drozcinem.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UmbraciteWqolModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "umbracite_wqol");
	/**
	 * The true argument is the type's override-limiter flag, and all three types here pass the
	 * same value.
	 */
	public static final RegistryObject<SimpleParticleType> SUMMONEDPETRICHOR = REGISTRY.register("summonedpetrichor", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TRAVEL_SMOKE = REGISTRY.register("travel_smoke", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SCARYEYESBOO = REGISTRY.register("scaryeyesboo", () -> new SimpleParticleType(true));
}
