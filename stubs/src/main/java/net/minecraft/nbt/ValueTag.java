// Stand-in for Minecraft's number and string tags (the real game is not available here): one small class for all of them.
package net.minecraft.nbt;

record ValueTag(byte id, Object value) implements Tag {
	@Override
	public byte m_7060_() {
		return id;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}
}
