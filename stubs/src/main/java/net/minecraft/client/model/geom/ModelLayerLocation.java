// Stand-in for Minecraft's ModelLayerLocation (the real game is not available here).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
