// Stand-in for Minecraft's CompoundTag (the real game is not available here).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	/**
	 * Keys keep their insertion order here, while Minecraft's CompoundTag keeps them in a HashMap
	 * with no set order.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte m_7060_() {
		return 10;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	// put
	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	// putInt
	public void m_128405_(String key, int value) {
		tags.put(key, new ValueTag((byte) 3, value));
	}

	// putLong
	public void m_128356_(String key, long value) {
		tags.put(key, new ValueTag((byte) 4, value));
	}

	// putDouble
	public void m_128347_(String key, double value) {
		tags.put(key, new ValueTag((byte) 6, value));
	}

	// putString
	public void m_128359_(String key, String value) {
		tags.put(key, new ValueTag((byte) 8, value));
	}

	// putBoolean
	public void m_128379_(String key, boolean value) {
		tags.put(key, new ValueTag((byte) 1, (byte) (value ? 1 : 0)));
	}

	// contains
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	// contains(key, type); 99 is any number
	public boolean m_128425_(String key, int type) {
		Tag tag = tags.get(key);
		if (tag == null)
			return false;
		int id = tag.m_7060_();
		return id == type || type == 99 && tag instanceof ValueTag v && v.value() instanceof Number;
	}

	private Number number(String key) {
		return m_128425_(key, 99) ? (Number) ((ValueTag) tags.get(key)).value() : 0;
	}

	// getInt
	public int m_128451_(String key) {
		return number(key).intValue();
	}

	// getLong
	public long m_128454_(String key) {
		return number(key).longValue();
	}

	// getDouble
	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	// getBoolean
	public boolean m_128471_(String key) {
		return number(key).byteValue() != 0;
	}

	// getString
	public String m_128461_(String key) {
		return m_128425_(key, 8) ? (String) ((ValueTag) tags.get(key)).value() : "";
	}

	// getCompound: a fresh, unattached tag when absent
	public CompoundTag m_128469_(String key) {
		return m_128425_(key, 10) ? (CompoundTag) tags.get(key) : new CompoundTag();
	}

	// getList
	public ListTag m_128437_(String key, int elementType) {
		// The element type is ignored in this stub, while Minecraft gives an empty new list when a
		// non-empty stored list holds another element type.
		return m_128425_(key, 9) ? (ListTag) tags.get(key) : new ListTag();
	}

	// remove
	public void m_128473_(String key) {
		tags.remove(key);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
