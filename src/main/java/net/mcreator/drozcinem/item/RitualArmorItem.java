/*
 * Family of armour items sharing an anonymous ArmorMaterial named "ritual_armor", which returns
 * per-type numbers from constant arrays along with 0, 3 and 0.1. The four nested classes only
 * choose the type and set m_41486_ on their properties. No client model or texture override is
 * given here.
 */
package net.mcreator.drozcinem.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The bone armour that the armour ritual binds to the player.
 */
public abstract class RitualArmorItem extends ArmorItem {
	public RitualArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The arrays are indexed by the ArmorItem.Type ordinal, which runs helmet,
				// chestplate, leggings, boots. For example, a chestplate gets 16 × 40 = 640 and
				// boots get 13 × 40 = 520. UmbraciteArmorSetItem uses the same base array with a
				// factor of 33.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 40;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Same index order: helmet 4, chestplate 9, leggings 7, boots 4.
				return new int[]{4, 9, 7, 4}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 0;
			}

			@Override
			public SoundEvent m_7344_() {
				// A ResourceLocation with no namespace falls in minecraft's, so this looks up the
				// built-in item.armor.equip_chain sound. The lookup is repeated on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				return "ritual_armor";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	public static class Helmet extends RitualArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}
	}

	public static class Chestplate extends RitualArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}
	}

	public static class Leggings extends RitualArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}
	}

	public static class Boots extends RitualArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}
	}
}
