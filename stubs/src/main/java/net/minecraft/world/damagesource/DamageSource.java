// Stand-in for Minecraft's DamageSource (the real game is not available here).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public class DamageSource {
	private final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type) {
		this.type = type;
	}

	public DamageType type() {
		return type.value();
	}

	public boolean is(net.minecraft.resources.ResourceKey<DamageType> key) {
		return type instanceof Holder.Reference<DamageType> r && r.key() == key;
	}
}
