/*
 * Plain item with no behaviour of its own, built with 64 for m_41487_ and Rarity.EPIC.
 */
package net.mcreator.drozcinem.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PebbleItem extends Item {
	public PebbleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}
