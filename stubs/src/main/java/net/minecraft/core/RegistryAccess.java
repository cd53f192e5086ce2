// Stand-in for Minecraft's RegistryAccess (the real game is not available here): the data-driven registries, of which the mod reads damage types.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	public RegistryAccess() {
		Map<ResourceKey<DamageType>, Holder.Reference<DamageType>> damageTypes = new HashMap<>();
		DamageType.loadAll().forEach((id, type) -> {
			ResourceKey<DamageType> key = ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_268580_, id);
			damageTypes.put(key, new Holder.Reference<>(key, type));
		});
		// This stub holds only the damage type registry, so any other registry key throws, while
		// Minecraft's RegistryAccess holds many registries.
		registries.put(net.minecraft.core.registries.Registries.f_268580_, (Registry<DamageType>) key -> {
			Holder.Reference<DamageType> holder = damageTypes.get(key);
			if (holder == null)
				throw new IllegalStateException("Missing key in " + key);
			return holder;
		});
	}

	// registryOrThrow
	@SuppressWarnings("unchecked")
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		Registry<T> registry = (Registry<T>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}
}
