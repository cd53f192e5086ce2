/*
 * Armour set made of a shared anonymous ArmorMaterial and four nested piece classes. On the
 * client, each piece registers an IClientItemExtensions whose getHumanoidArmorModel bakes that
 * piece's model layer and builds the model. It then copies the model's parts into the matching
 * slots of a new HumanoidModel through armorModel. getArmorTexture gives each piece one constant
 * texture path. Only the arrays indexed by type give the pieces different material numbers.
 */
package net.mcreator.drozcinem.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.drozcinem.client.model.Modelagainumbracitechestplate;
import net.mcreator.drozcinem.client.model.Modelumbraboots;
import net.mcreator.drozcinem.client.model.ModelumbracitehelmetV2;
import net.mcreator.drozcinem.client.model.Modelumbracoolpants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The umbracite armour set. Each piece is drawn with the mod's own model for its slot.
 */
public abstract class UmbraciteArmorSetItem extends ArmorItem {
	public UmbraciteArmorSetItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Indexed by the ArmorItem.Type ordinal (helmet, chestplate, leggings, boots).
				// Helmet gives 11 × 33 = 363, chestplate 528, leggings 495 and boots 429.
				// RitualArmorItem uses the same base array with a factor of 40.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 33;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{3, 8, 6, 3}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				// With no namespace the location resolves in minecraft's, giving the built-in
				// item.armor.equip_netherite sound. It is looked up anew on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				return "umbracite_armor_set";
			}

			@Override
			public float m_6651_() {
				return 2f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	private static ModelPart bake(ModelLayerLocation layer) {
		// Goes through Minecraft.m_91087_(), a client-side class, so this is usable only on the
		// client, which is where the IClientItemExtensions callbacks use it.
		return Minecraft.m_91087_().m_167973_().m_171103_(layer);
	}

	/**
	 * A humanoid model made of the given parts; a slot given no part draws nothing.
	 */
	private static HumanoidModel<LivingEntity> armorModel(ModelPart head, ModelPart body, ModelPart rightArm, ModelPart leftArm, ModelPart rightLeg, ModelPart leftLeg) {
		// Map.of refuses null values, so every slot given no part gets this childless part
		// instead. HumanoidModel looks up all seven names, including "hat", which always receives
		// it, so none of the keys can be left out of the map.
		ModelPart none = new ModelPart(Collections.emptyList(), Collections.emptyMap());
		return new HumanoidModel<>(new ModelPart(Collections.emptyList(),
				Map.of("head", head != null ? head : none, "hat", none, "body", body != null ? body : none, "right_arm", rightArm != null ? rightArm : none, "left_arm", leftArm != null ? leftArm : none,
						"right_leg", rightLeg != null ? rightLeg : none, "left_leg", leftLeg != null ? leftLeg : none)));
	}

	public static class Helmet extends UmbraciteArmorSetItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					// Every call bakes the layer again and builds a new model. Only its Head goes
					// in, landing in the head slot.
					ModelumbracitehelmetV2<LivingEntity> model = new ModelumbracitehelmetV2<>(bake(ModelumbracitehelmetV2.LAYER_LOCATION));
					return armorModel(model.Head, null, null, null, null, null);
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The path is the same for any stack, entity, slot or type passed in.
			return "umbracite_wqol:textures/entities/umbracitehelmet.png";
		}
	}

	public static class Chestplate extends UmbraciteArmorSetItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					Modelagainumbracitechestplate<LivingEntity> model = new Modelagainumbracitechestplate<>(bake(Modelagainumbracitechestplate.LAYER_LOCATION));
					// The order of armorModel's arguments (head, body, right arm, left arm, right
					// leg, left leg) is what places Armor_chest in the body slot, Right in the
					// right arm and Left in the left arm.
					return armorModel(null, model.Armor_chest, model.Right, model.Left, null, null);
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The path is the same for any stack, entity, slot or type passed in.
			return "umbracite_wqol:textures/entities/umbracitechestplate.png";
		}
	}

	public static class Leggings extends UmbraciteArmorSetItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					Modelumbracoolpants<LivingEntity> model = new Modelumbracoolpants<>(bake(Modelumbracoolpants.LAYER_LOCATION));
					// RightLeg goes into the right-leg slot and LeftLeg into the left-leg slot,
					// matching the pivot sides set in Modelumbracoolpants.
					return armorModel(null, null, null, null, model.RightLeg, model.LeftLeg);
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The path is the same for any stack, entity, slot or type passed in.
			return "umbracite_wqol:textures/entities/umbracoolpants.png";
		}
	}

	public static class Boots extends UmbraciteArmorSetItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					Modelumbraboots<LivingEntity> model = new Modelumbraboots<>(bake(Modelumbraboots.LAYER_LOCATION));
					// The boots take the same two leg slots as the leggings, with the right boot
					// in the right leg and the left boot in the left leg.
					return armorModel(null, null, null, null, model.RightBoot, model.LeftBoot);
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The path is the same for any stack, entity, slot or type passed in.
			return "umbracite_wqol:textures/entities/umbraboots.png";
		}
	}
}
