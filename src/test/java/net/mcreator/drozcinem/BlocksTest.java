/*
 * Checks three block-related rules of the mod on a fresh server. The first is which tools make
 * each block drop itself. The second is the one brewing recipe that yields refined umbracite, and
 * the third is that the only added villager trade is a level-two listing for one profession. Drops
 * are read back as the stack strings of item entities left in the level after mining.
 */
package net.mcreator.drozcinem;

import static net.mcreator.drozcinem.init.UmbraciteWqolModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.registries.RegistryObject;

class BlocksTest extends GameTestBase {
	/**
	 * Builds a pickaxe whose tier differs only in the value m_6604_ returns, so a test can find
	 * the lowest level at which a block drops: 4 but not 3 for the ore, 1 but not 0 for the grass.
	 */
	static Item pickaxe(int level) {
		return new PickaxeItem(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 1;
			}

			public float m_6631_() {
				return 1;
			}

			public int m_6604_() {
				return level;
			}

			public int m_6601_() {
				return 1;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 1, -2.8F, new Item.Properties());
	}

	/** What mining the block with the tool (null: bare hand) drops. */
	String mined(RegistryObject<Block> block, Item tool) {
		BlockPos pos = new BlockPos(5, 64, 5);
		// Each call reuses the same position, so the previous block is simply overwritten.
		level.setBlock(pos, block.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, tool == null ? ItemStack.f_41583_ : new ItemStack(tool));
		// Clears item entities left from earlier calls, so only this mining's drops are counted.
		level.entities().removeIf(e -> e instanceof ItemEntity);
		player.mine(pos);
		// Joins each dropped stack as "count id", so one drop reads "1
		// umbracite_wqol:umbracite_ore" and no drop gives the empty string.
		return String.join(" ", level.entitiesOf(ItemEntity.class).stream().map(e -> e.m_32055_().toString()).toList());
	}

	@Test
	void oreAndGrassDropOnlyToTheirPickaxesTheRestDropThemselves() {
		assertEquals("", mined(UMBRACITE_ORE, pickaxe(3)));
		assertEquals("", mined(UMBRACITE_ORE, UmbraciteWqolModItems.RITUAL_KNIFE.get()));
		assertEquals("", mined(UMBRACITE_ORE, null));
		assertEquals("1 umbracite_wqol:umbracite_ore", mined(UMBRACITE_ORE, pickaxe(4)));
		assertEquals("", mined(STRANGE_GRASS, pickaxe(0)));
		assertEquals("", mined(STRANGE_GRASS, null));
		assertEquals("1 umbracite_wqol:strange_grass", mined(STRANGE_GRASS, pickaxe(1)));
		// Each of these blocks drops itself even when mined with a bare hand.
		for (RegistryObject<Block> block : List.of(STRANGE_STONE, STRANGE_LUMINOUS_STONE, STRANGE_LEAVES, STRUCTURE_BRICKS, UMBRACITE_BLOCK, PETRICHOR_FOUNTAIN))
			assertEquals("1 " + block.getId(), mined(block, null));
	}

	@Test
	void cryingObsidianAndAmethystBrewRefinedUmbracite() {
		ItemStack out = BrewingRecipeRegistry.getOutput(new ItemStack(Blocks.f_50723_), new ItemStack(Items.f_151049_));
		assertEquals("1 umbracite_wqol:refined_umbracite", out.toString());
		// The recipe depends on order: swapping input and ingredient, or changing either one,
		// yields an empty stack.
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_151049_), new ItemStack(Blocks.f_50723_)).m_41619_());
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Blocks.f_50723_), new ItemStack(Items.f_42415_)).m_41619_());
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Blocks.f_50722_), new ItemStack(Items.f_151049_)).m_41619_());
	}

	@Test
	void clericsSellUmbraciteOreAtLevelTwo() {
		// Builds each level-two listing of profession f_35589_ with a null entity and a
		// RandomSource seeded with 1.
		List<MerchantOffer> offers = server.trades.get(VillagerProfession.f_35589_).get(2).stream().map(l -> l.m_213663_(null, new RandomSource(1))).toList();
		assertEquals(1, offers.size());
		MerchantOffer offer = offers.get(0);
		assertEquals("2 minecraft:ancient_debris 2 minecraft:amethyst_shard 1 umbracite_wqol:umbracite_ore", offer.costA() + " " + offer.costB() + " " + offer.result());
		assertEquals(6, offer.maxUses());
		assertEquals(40, offer.xp());
		assertEquals(0.03F, offer.priceMultiplier());
		// Every other profession and level pair must have no listings, so this single trade is all
		// the mod adds.
		server.trades.forEach((profession, byLevel) -> byLevel.forEach((lvl, listings) -> assertTrue(profession == VillagerProfession.f_35589_ && lvl == 2 || listings.isEmpty())));
	}
}
