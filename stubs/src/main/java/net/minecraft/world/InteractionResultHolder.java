// Stand-in for Minecraft's InteractionResultHolder (the real game is not available here).
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
	// getObject
	public T m_19095_() {
		return object;
	}
}
