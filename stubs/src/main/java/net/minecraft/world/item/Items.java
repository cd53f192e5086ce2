// Stand-in for Minecraft's Items (the real game is not available here): the vanilla items the mod and the codex name, under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = item("air", 64);
	public static final Item f_42415_ = item("diamond", 64);
	public static final Item f_42616_ = item("emerald", 64);
	public static final Item f_42417_ = item("gold_ingot", 64);
	public static final Item f_42416_ = item("iron_ingot", 64);
	public static final Item f_42500_ = item("bone", 64);
	/**
	 * Rotten flesh, spider eye and the golden foods get no food properties here, unlike Minecraft,
	 * so use passes on them.
	 */
	public static final Item f_42583_ = item("rotten_flesh", 64);
	public static final Item f_42591_ = item("spider_eye", 64);
	public static final Item f_42584_ = item("ender_pearl", 16);
	public static final Item f_42525_ = item("glowstone_dust", 64);
	public static final Item f_151056_ = item("glow_ink_sac", 64);
	public static final Item f_42436_ = item("golden_apple", 64);
	public static final Item f_42677_ = item("golden_carrot", 64);
	public static final Item f_42437_ = item("enchanted_golden_apple", 64);
	public static final Item f_42534_ = item("lapis_lazuli", 64);
	public static final Item f_42612_ = item("experience_bottle", 64);
	/**
	 * A plain item with no durability or armour, unlike Minecraft's netherite chestplate.
	 */
	public static final Item f_42481_ = item("netherite_chestplate", 1);
	public static final Item f_42451_ = item("redstone", 64);
	public static final Item f_151049_ = item("amethyst_shard", 64);
	public static final Item f_220224_ = item("echo_shard", 64);
	public static final Item f_42749_ = item("iron_nugget", 64);
	public static final Item f_42587_ = item("gold_nugget", 64);
	public static final Item f_42585_ = item("blaze_rod", 64);
	public static final Item f_42419_ = item("netherite_scrap", 64);
	public static final Item f_42747_ = item("totem_of_undying", 1);

	static {
		for (String id : new String[]{"iron_sword", "poppy", "oak_sapling", "glass_bottle", "netherite_upgrade_smithing_template", "nether_wart", "ender_eye", "netherite_ingot"})
			item(id, 64);
		for (Block block : new Block[]{Blocks.f_50453_, Blocks.f_50451_, Blocks.f_50722_, Blocks.f_50723_, Blocks.CAULDRON, Blocks.IRON_BLOCK, Blocks.GOLD_BLOCK, Blocks.BLACKSTONE, Blocks.SCULK_CATALYST})
			ForgeRegistries.ITEMS.register(ForgeRegistries.BLOCKS.getKey(block), new BlockItem(block, new Item.Properties()));
	}

	private static Item item(String id, int stack) {
		return ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties().m_41487_(stack)));
	}
}
