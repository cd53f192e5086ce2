// Stand-in for Minecraft's PaintingVariant (the real game is not available here).
package net.minecraft.world.entity.decoration;

public record PaintingVariant(int width, int height) {
}
