/*
 * Declares every mod item in one deferred register under the umbracite_wqol namespace. Plain items
 * are built from their own classes, armor pieces from nested classes, and block items through
 * block() for blocks declared in UmbraciteWqolModBlocks. Static fields initialise top to bottom,
 * so the register calls happen in declaration order, while each supplier runs only when Forge
 * fires item registration, after blocks exist. On the client, clientLoad adds one item property to
 * the soul amulet so its model can switch on a value computed from the stack.
 */
package net.mcreator.drozcinem.init;

import net.mcreator.drozcinem.item.CorruptedUmbraciteItem;
import net.mcreator.drozcinem.item.DawidcinemadiskItem;
import net.mcreator.drozcinem.item.DeltarunediskItem;
import net.mcreator.drozcinem.item.EmptyMarkItem;
import net.mcreator.drozcinem.item.ForbiddenDiscItem;
import net.mcreator.drozcinem.item.GravenDivinityItem;
import net.mcreator.drozcinem.item.InfiniteAmethystItem;
import net.mcreator.drozcinem.item.MasqueradeItem;
import net.mcreator.drozcinem.item.NewweapontryItem;
import net.mcreator.drozcinem.item.PebbleItem;
import net.mcreator.drozcinem.item.PetrichorStainedCodexItem;
import net.mcreator.drozcinem.item.PhantomlibertydiscItem;
import net.mcreator.drozcinem.item.RefinedUmbraciteItem;
import net.mcreator.drozcinem.item.RitualArmorItem;
import net.mcreator.drozcinem.item.RitualKnifeItem;
import net.mcreator.drozcinem.item.RobindiskItem;
import net.mcreator.drozcinem.item.SabatondiskItem;
import net.mcreator.drozcinem.item.SecondweaponrtryItem;
import net.mcreator.drozcinem.item.SoulAmuletItem;
import net.mcreator.drozcinem.item.UmbraciteArmorSetItem;
import net.mcreator.drozcinem.item.UmbraciteGemstoneItem;
import net.mcreator.drozcinem.item.UmbraciteMoldItem;
import net.mcreator.drozcinem.item.UmbraciteTemplateItem;
import net.mcreator.drozcinem.item.UnsleptItem;
import net.mcreator.drozcinem.item.VialofPetrichorItem;
import net.mcreator.drozcinem.item.WeaponFragmentsItem;
import net.mcreator.drozcinem.item.YharonOstItem;
import net.mcreator.drozcinem.procedures.SoulAmuletPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The annotation covers the whole class, so clientLoad is picked up on the mod bus only on the
 * client. The registry fields still load on both sides whenever the class is referenced.
 */
@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD,
   value = {Dist.CLIENT}
)
public class UmbraciteWqolModItems {
   // Every field below calls register on this object, so it has to be initialised first, which the
   // top-to-bottom order of static initialisers guarantees.
   public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "umbracite_wqol");
   // Forge invokes each supplier to create a fresh item instance rather than this happening at
   // class load, and the holder resolves to that instance afterwards.
   public static final RegistryObject<Item> INFINITE_AMETHYST = REGISTRY.register("infinite_amethyst", () -> new InfiniteAmethystItem());
   public static final RegistryObject<Item> VIALOF_PETRICHOR = REGISTRY.register("vialof_petrichor", () -> new VialofPetrichorItem());
   // Block items go through block(), which reuses the block's registry name instead of a literal
   // string.
   public static final RegistryObject<Item> PETRICHOR_FOUNTAIN = block(UmbraciteWqolModBlocks.PETRICHOR_FOUNTAIN);
   public static final RegistryObject<Item> YHARON_OST = REGISTRY.register("yharon_ost", () -> new YharonOstItem());
   public static final RegistryObject<Item> FORBIDDEN_DISC = REGISTRY.register("forbidden_disc", () -> new ForbiddenDiscItem());
   public static final RegistryObject<Item> DAWIDCINEMADISK = REGISTRY.register("dawidcinemadisk", () -> new DawidcinemadiskItem());
   public static final RegistryObject<Item> PEBBLE = REGISTRY.register("pebble", () -> new PebbleItem());
   public static final RegistryObject<Item> EMPTY_MARK = REGISTRY.register("empty_mark", () -> new EmptyMarkItem());
   public static final RegistryObject<Item> RITUAL_KNIFE = REGISTRY.register("ritual_knife", () -> new RitualKnifeItem());
   public static final RegistryObject<Item> SABATONDISK = REGISTRY.register("sabatondisk", () -> new SabatondiskItem());
   public static final RegistryObject<Item> DELTARUNEDISK = REGISTRY.register("deltarunedisk", () -> new DeltarunediskItem());
   public static final RegistryObject<Item> ROBINDISK = REGISTRY.register("robindisk", () -> new RobindiskItem());
   public static final RegistryObject<Item> PHANTOMLIBERTYDISC = REGISTRY.register("phantomlibertydisc", () -> new PhantomlibertydiscItem());
   // This is the block item for the ore, but the ore block's drop fallback reads the block holder
   // rather than this item holder.
   public static final RegistryObject<Item> UMBRACITE_ORE = block(UmbraciteWqolModBlocks.UMBRACITE_ORE);
   public static final RegistryObject<Item> REFINED_UMBRACITE = REGISTRY.register("refined_umbracite", () -> new RefinedUmbraciteItem());
   public static final RegistryObject<Item> UMBRACITE_MOLD = REGISTRY.register("umbracite_mold", () -> new UmbraciteMoldItem());
   public static final RegistryObject<Item> UMBRACITE_GEMSTONE = REGISTRY.register("umbracite_gemstone", () -> new UmbraciteGemstoneItem());
   public static final RegistryObject<Item> SOUL_AMULET = REGISTRY.register("soul_amulet", () -> new SoulAmuletItem());
   public static final RegistryObject<Item> NEWWEAPONTRY = REGISTRY.register("newweapontry", () -> new NewweapontryItem());
   public static final RegistryObject<Item> SECONDWEAPONRTRY = REGISTRY.register("secondweaponrtry", () -> new SecondweaponrtryItem());
   public static final RegistryObject<Item> STRANGE_STONE = block(UmbraciteWqolModBlocks.STRANGE_STONE);
   public static final RegistryObject<Item> UMBRACITE_BLOCK = block(UmbraciteWqolModBlocks.UMBRACITE_BLOCK);
   public static final RegistryObject<Item> UMBRACITE_TEMPLATE = REGISTRY.register("umbracite_template", () -> new UmbraciteTemplateItem());
   // The four armor pieces come from nested classes of one armor item class, each under its own
   // registry name, and the ritual set below follows the same pattern.
   public static final RegistryObject<Item> UMBRACITE_ARMOR_SET_HELMET = REGISTRY.register("umbracite_armor_set_helmet", () -> new UmbraciteArmorSetItem.Helmet());
   public static final RegistryObject<Item> UMBRACITE_ARMOR_SET_CHESTPLATE = REGISTRY.register("umbracite_armor_set_chestplate", () -> new UmbraciteArmorSetItem.Chestplate());
   public static final RegistryObject<Item> UMBRACITE_ARMOR_SET_LEGGINGS = REGISTRY.register("umbracite_armor_set_leggings", () -> new UmbraciteArmorSetItem.Leggings());
   public static final RegistryObject<Item> UMBRACITE_ARMOR_SET_BOOTS = REGISTRY.register("umbracite_armor_set_boots", () -> new UmbraciteArmorSetItem.Boots());
   public static final RegistryObject<Item> MASQUERADE = REGISTRY.register("masquerade", () -> new MasqueradeItem());
   public static final RegistryObject<Item> STRANGE_LUMINOUS_STONE = block(UmbraciteWqolModBlocks.STRANGE_LUMINOUS_STONE);
   public static final RegistryObject<Item> STRANGE_GRASS = block(UmbraciteWqolModBlocks.STRANGE_GRASS);
   public static final RegistryObject<Item> STRANGE_LEAVES = block(UmbraciteWqolModBlocks.STRANGE_LEAVES);
   public static final RegistryObject<Item> UNSLEPT = REGISTRY.register("unslept", () -> new UnsleptItem());
   public static final RegistryObject<Item> STRUCTURE_BRICKS = block(UmbraciteWqolModBlocks.STRUCTURE_BRICKS);
   public static final RegistryObject<Item> WEAPON_FRAGMENTS = REGISTRY.register("weapon_fragments", () -> new WeaponFragmentsItem());
   public static final RegistryObject<Item> CORRUPTED_UMBRACITE = REGISTRY.register("corrupted_umbracite", () -> new CorruptedUmbraciteItem());
   public static final RegistryObject<Item> RITUAL_ARMOR_HELMET = REGISTRY.register("ritual_armor_helmet", () -> new RitualArmorItem.Helmet());
   public static final RegistryObject<Item> RITUAL_ARMOR_CHESTPLATE = REGISTRY.register("ritual_armor_chestplate", () -> new RitualArmorItem.Chestplate());
   public static final RegistryObject<Item> RITUAL_ARMOR_LEGGINGS = REGISTRY.register("ritual_armor_leggings", () -> new RitualArmorItem.Leggings());
   public static final RegistryObject<Item> RITUAL_ARMOR_BOOTS = REGISTRY.register("ritual_armor_boots", () -> new RitualArmorItem.Boots());
   public static final RegistryObject<Item> GRAVEN_DIVINITY = REGISTRY.register("graven_divinity", () -> new GravenDivinityItem());
   public static final RegistryObject<Item> PETRICHOR_STAINED_CODEX = REGISTRY.register("petrichor_stained_codex", () -> new PetrichorStainedCodexItem());

   // Registers a BlockItem for the given block holder, naming it from block.getId() through
   // m_135815_. Reading getId() right away works because the holder knows its id from creation,
   // while block.get() waits inside the supplier because the block object only exists after block
   // registration, which Forge runs before item registration. Each block item gets default
   // Item.Properties.
   private static RegistryObject<Item> block(RegistryObject<Block> block) {
      return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
   }

   // Client setup runs in parallel with other mods, so enqueueWork moves the property registration
   // onto the main thread.
   @SubscribeEvent
   public static void clientLoad(FMLClientSetupEvent event) {
      event.enqueueWork(() -> {
         // The property key must match the one the amulet's item model overrides ask for. The
         // value depends only on the stack, ignoring the world, entity and seed arguments, and the
         // procedure's result is cast to float.
         ItemProperties.register(SOUL_AMULET.get(), new ResourceLocation("umbracite_wqol:soul_amulet_propertyvalueprovider"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) SoulAmuletPropertyValueProviderProcedure.execute(itemStackToRender));
      });
   }
}
