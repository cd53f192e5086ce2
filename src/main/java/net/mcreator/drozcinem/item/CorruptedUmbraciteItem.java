/*
 * Plain item with no behaviour of its own, built with 64 for m_41487_ and Rarity.RARE.
 */
package net.mcreator.drozcinem.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CorruptedUmbraciteItem extends Item {
	public CorruptedUmbraciteItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
