// Stand-in for Forge's ForgeRegistries (the real Forge is not available here).
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	/**
	 * Each registry here starts empty and fills only through register calls, whereas Forge's
	 * registries also hold the game's own entries.
	 */
	public static final ForgeRegistry<Block> BLOCKS = create("block", "air");
	public static final ForgeRegistry<Item> ITEMS = create("item", "air");
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = create("sound_event", null);
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = create("mob_effect", null);
	public static final ForgeRegistry<Enchantment> ENCHANTMENTS = create("enchantment", null);
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = create("particle_type", null);
	/**
	 * With no default key, an unknown id gives null, unlike the game's entity registry, which
	 * falls back to the pig.
	 */
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = create("entity_type", null);
	public static final ForgeRegistry<PaintingVariant> PAINTING_VARIANTS = create("painting_variant", null);
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = create("menu", null);
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = create("block_entity_type", null);
	public static final ForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = create("villager_profession", null);
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_, null);
	/** Blocks before items, as the game fills them. */
	public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, SOUND_EVENTS, MOB_EFFECTS, ENCHANTMENTS, PARTICLE_TYPES, ENTITY_TYPES, PAINTING_VARIANTS, MENU_TYPES, BLOCK_ENTITY_TYPES, VILLAGER_PROFESSIONS, CREATIVE_MODE_TABS);

	private static <T> ForgeRegistry<T> create(String name, String defaultKey) {
		return new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation(name)), defaultKey);
	}

	public static final class Keys {
		public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = ForgeRegistries.MENU_TYPES.getRegistryKey();
	}
}
