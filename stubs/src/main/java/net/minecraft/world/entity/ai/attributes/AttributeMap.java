// Stand-in for Minecraft's AttributeMap (the real game is not available here).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	public AttributeMap(double maxHealth) {
		instances.put(Attributes.f_22276_, new AttributeInstance(maxHealth));
	}

	public AttributeInstance getInstance(Attribute attribute) {
		return instances.get(attribute);
	}
}
