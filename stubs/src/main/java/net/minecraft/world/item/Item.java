// Stand-in for Minecraft's Item, with the Forge hooks the mod overrides (the real game is not available here).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public int getMaxStackSize() {
		return properties.maxDamage > 0 ? 1 : properties.maxStackSize;
	}

	public int getMaxDamage() {
		return properties.maxDamage;
	}

	public FoodProperties foodProperties() {
		return properties.food;
	}

	public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
		return false;
	}

	// appendHoverText
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	// use
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (properties.food == null)
			return new InteractionResultHolder<>(InteractionResult.PASS, stack);
		if (!player.canEat(properties.food.canAlwaysEat()))
			return new InteractionResultHolder<>(InteractionResult.FAIL, stack);
		player.startUsingItem(hand);
		return new InteractionResultHolder<>(InteractionResult.CONSUME, stack);
	}

	// finishUsingItem
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return properties.food != null ? entity.m_5584_(level, stack) : stack;
	}

	// getUseDuration
	public int m_8105_(ItemStack stack) {
		// Every food gets a 32-tick use time, unlike Minecraft, which gives fast food 16.
		return properties.food != null ? 32 : 0;
	}

	// isFoil
	public boolean m_5812_(ItemStack stack) {
		return stack.isEnchanted();
	}

	// hurtEnemy
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	// hasCraftingRemainingItem
	public boolean m_41470_() {
		// Always false, unlike Minecraft, which reports true when the item's properties name a
		// crafting remainder.
		return false;
	}

	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return ItemStack.f_41583_;
	}

	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return null;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		boolean fireResistant;
		FoodProperties food;

		// stacksTo
		public Properties m_41487_(int size) {
			this.maxStackSize = size;
			return this;
		}

		// fireResistant
		public Properties m_41486_() {
			this.fireResistant = true;
			return this;
		}

		// rarity
		public Properties m_41497_(Rarity rarity) {
			// The rarity is dropped, unlike Minecraft, which stores it on the item.
			return this;
		}

		// food
		public Properties m_41489_(FoodProperties food) {
			this.food = food;
			return this;
		}

		// durability
		public Properties m_41503_(int durability) {
			this.maxDamage = durability;
			return this;
		}
	}
}
