// Stand-in for Minecraft's Attributes (the real game is not available here).
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	// MAX_HEALTH
	public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0);
}
