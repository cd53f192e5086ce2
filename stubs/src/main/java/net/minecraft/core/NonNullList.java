// Stand-in for Minecraft's NonNullList (the real game is not available here).
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;

	private NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	public static <E> NonNullList<E> create() {
		return new NonNullList<>(new ArrayList<>(), null);
	}

	// withSize
	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		List<E> list = new ArrayList<>();
		for (int i = 0; i < size; i++)
			list.add(defaultValue);
		return new NonNullList<>(list, defaultValue);
	}

	@Override
	public E get(int index) {
		return list.get(index);
	}

	@Override
	public E set(int index, E value) {
		// Null is stored as given in this stub, while Minecraft's NonNullList throws on a null
		// element in set and add.
		return list.set(index, value);
	}

	@Override
	public void add(int index, E value) {
		list.add(index, value);
	}

	@Override
	public E remove(int index) {
		return list.remove(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void clear() {
		if (defaultValue == null)
			super.clear();
		else
			for (int i = 0; i < size(); i++)
				set(i, defaultValue);
	}
}
