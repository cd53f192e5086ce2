// Stand-in for Minecraft's EquipmentSlot (the real game is not available here).
package net.minecraft.world.entity;

public enum EquipmentSlot {
	/**
	 * Offhand's index is 0 here; the game's EquipmentSlot gives it 1.
	 */
	MAINHAND("mainhand", 0), OFFHAND("offhand", 0), FEET("feet", 0), LEGS("legs", 1), CHEST("chest", 2), HEAD("head", 3);

	private final String name;
	private final int index;

	EquipmentSlot(String name, int index) {
		this.name = name;
		this.index = index;
	}

	// getName
	public String m_20751_() {
		return name;
	}

	public int armorIndex() {
		return index;
	}

	// byName
	public static EquipmentSlot m_20747_(String name) {
		for (EquipmentSlot slot : values())
			if (slot.name.equals(name))
				return slot;
		throw new IllegalArgumentException("Invalid slot '" + name + "'");
	}
}
