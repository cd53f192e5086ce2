// Stand-in for Minecraft's Attribute (the real game is not available here).
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) {
}
