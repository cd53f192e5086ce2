/*
 * A plain item with no behavior of its own, built with 16 and Rarity.RARE.
 */
package net.mcreator.drozcinem.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class VialofPetrichorItem extends Item {
	public VialofPetrichorItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE));
	}
}
