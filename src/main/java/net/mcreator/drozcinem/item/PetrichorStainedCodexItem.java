/*
 * Plain item with no behaviour of its own, built with 1 for m_41487_ and Rarity.EPIC.
 */
package net.mcreator.drozcinem.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PetrichorStainedCodexItem extends Item {
	public PetrichorStainedCodexItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
