// Stand-in for Forge's ForgeRegistry (the real Forge is not available here): a keyed registry in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new HashMap<>();

	public ForgeRegistry(ResourceKey<Registry<V>> key, String defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
	}

	public <T extends V> T register(ResourceLocation id, T value) {
		if (byKey.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		byKey.put(id, value);
		// A value registered again under another id stays in byKey twice while getKey gives only
		// the later id; Forge throws on this instead.
		keys.put(value, id);
		return value;
	}

	public <T extends V> T register(String id, T value) {
		return register(new ResourceLocation(id), value);
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public V getValue(ResourceLocation id) {
		V value = byKey.get(id);
		return value == null && defaultKey != null ? byKey.get(defaultKey) : value;
	}

	@Override
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byKey.containsKey(id);
	}

	@Override
	public Collection<V> getValues() {
		return byKey.values();
	}

	public Map<ResourceLocation, V> entries() {
		return byKey;
	}
}
