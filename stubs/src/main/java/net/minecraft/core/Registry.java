// Stand-in for Minecraft's Registry (the real game is not available here).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	// getHolderOrThrow
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
