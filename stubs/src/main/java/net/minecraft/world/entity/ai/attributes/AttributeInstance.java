// Stand-in for Minecraft's AttributeInstance (the real game is not available here).
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(double base) {
		this.base = base;
	}

	// getModifier
	public AttributeModifier m_22111_(UUID id) {
		return modifiers.get(id);
	}

	// addPermanentModifier
	public void m_22118_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	// removeModifier
	public void m_22120_(UUID id) {
		modifiers.remove(id);
	}

	public double getValue() {
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADDITION)
				value += m.amount();
		double result = value;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.MULTIPLY_BASE)
				result += value * m.amount();
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				result *= 1.0 + m.amount();
		// Returned unclamped; the game passes it through the attribute's sanitizeValue, which
		// keeps max health within 1 to 1024.
		return result;
	}
}
