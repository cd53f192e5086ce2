/*
 * Runs the rituals of the petrichor fountain block and the gear they grant. A right-click on the
 * fountain with any item other than the ritual knife opens its container as a chest-style menu. A
 * right-click with the knife reads the container and picks one ritual by its contents, checked in
 * a fixed order. It then takes the contents and charges the knife and the player. The result is
 * either applied at once or delivered by the finish callback of a queued particle animation, which
 * a server-tick handler advances through the shared ACTIVE list. The armor ritual keeps a record
 * in the player's persistent data that the player-tick, death and clone handlers use to hold the
 * armor and sword in place until expiry and to give back what was replaced, while the sword's dash
 * keeps its own counters in a second persistent tag.
 */
package net.mcreator.drozcinem.ritual;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.mcreator.drozcinem.init.UmbraciteWqolModBlocks;
import net.mcreator.drozcinem.init.UmbraciteWqolModItems;
import net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustColorTransitionOptions;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetCarriedItemPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class RitualSystem {

	// ─── CONFIG ─────────────────────────────────────────────────────────────
	private static final int KNIFE_DURABILITY_COST = 2;
	/**
	 * Health taken by payKnifeCost through the madness damage type; 2.0 equals one heart. Like the
	 * durability cost above, it is paid only after a ritual has been accepted and the container
	 * emptied.
	 */
	private static final float KNIFE_HEALTH_COST = 2.0F;
	/**
	 * Knife cooldown after a paid ritual, 40 ticks or two seconds; refusals set 10 or 20 ticks
	 * instead and cost nothing else.
	 */
	private static final int COOLDOWN_TICKS = 40;
	private static final boolean CONSUME_ALL_CONTENTS = true;
	// altar → void (End dimension)
	private static final int VOID_X = 600, VOID_Y = 100, VOID_Z = 600;
	private static final boolean VOID_SPAWN_PLATFORM = false;
	private static final int VOID_SLOW_FALLING_TICKS = 0; // 0 = no protection, you fall
	// corrupted umbracite → wardens
	private static final int WARDEN_MIN = 1;
	/**
	 * Inclusive bounds for the warden count: performCorruptedRitual adds a random int below (max -
	 * min + 1) to the minimum, here 1 plus 0..2, so 1 to 3 wardens.
	 */
	private static final int WARDEN_MAX = 3;
	// corrupted umbracite x4 + chestplate → ritual armor
	private static final int ARMOR_DURATION_TICKS = 12000; // 10 minutes
	private static final int ARMOR_STRENGTH_LEVEL = 1; // amplifier: 1 = Strength II
	private static final int ARMOR_SPEED_LEVEL = 1; // amplifier: 1 = Speed II
	/**
	 * Key of the compound in the player's persistent data that marks an active armor ritual. It
	 * holds Expire (absolute game time), Armor (the saved worn pieces) and, when there was one,
	 * Hotbar0 (the stack that hotbar slot 0 held); every armor handler checks whether this key is
	 * present.
	 */
	private static final String RITUAL_DATA = "umbracite_wqol_ritual";
	/**
	 * Boolean item tag that marks both the ritual armor and the ritual sword; isRitualItem looks
	 * only at this flag, so any stack carrying it is treated as ritual gear by stripping, tossing
	 * and death drops.
	 */
	private static final String RITUAL_TAG = "UmbraciteRitualArmor";
	private static final boolean ARMOR_HEAL_TO_FULL = true;
	private static final boolean SWORD_REMOVED_WITH_ARMOR = true;
	/**
	 * Fixed id of the max-health modifier, so applyBonusHealth can tell it is already present and
	 * removeBonusHealth can remove exactly this modifier.
	 */
	private static final UUID HEALTH_UUID = UUID.fromString("5d2f8a3e-7b1c-4c9e-9d44-2f6a1e0b7a31");
	// Graven Divinity → Riptide-style dash
	private static final int DASH_MAX_USES = 3;
	/**
	 * With DASH_MAX_USES at 3, the third dash in a row starts this 400-tick wait (20 seconds) and
	 * resets the use counter to 0.
	 */
	private static final int DASH_COOLDOWN_TICKS = 400; // 20 s per batch of 3
	private static final float DASH_POWER = 3.0F; // velocity of the lunge
	/**
	 * Length of the spin started by each dash; while the player spins with the sword in the main
	 * hand, onPlayerTick draws the trail every tick.
	 */
	private static final int DASH_SPIN_TICKS = 20;
	/**
	 * Separate persistent compound for the dash counters Uses and CdUntil; onPlayerClone carries
	 * it over and a new armor ritual removes it.
	 */
	private static final String DASH_DATA = "umbracite_wqol_dash";
	/**
	 * Fixed order of the four armor slots used when saving, replacing, re-equipping and clearing
	 * ritual armor.
	 */
	private static final EquipmentSlot[] ARMOR_SLOTS = {
			EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
	};

	// ─── MUSIC DISC ──────────────────────────────────────────────────────────
	private static final float DISC_CHANCE = 0.8F;      // disc is drawn with 80% probability
	/**
	 * Refund per stack on a miss is floor(count * 0.5), so a stack of 13 gives back 6 and a single
	 * item gives back nothing.
	 */
	private static final float DISC_MISS_REFUND = 0.5F; // miss returns 50% of each stack (rounded down)
	// ────────────────────────────────────────────────────────────────────────

	// ─── PETRICHOR TIERS ────────────────────────────────────────────────────
	private enum Outcome {LOOT, BLESSING, CLARITY, SUMMON, XP, LIGHTNING, TELEPORT, ECHO, MADNESS}

	// rows are tiers 1..3, columns follow the Outcome enum order:
	//             LOOT BLESS CLAR SUMN XP LIGHT TPORT ECHO MADN
	private static final int[][] WEIGHTS = {
			{40, 15, 10, 10, 15, 0, 5, 0, 15},   // refined: gentle, lots of loot
			{30, 20, 10, 10, 10, 5, 5, 10, 15},  // gemstone: fair, mediocre buffs
			{25, 20, 5, 15, 5, 10, 5, 10, 25}    // pebble: strong buffs, mad and hungry
	};
	// ────────────────────────────────────────────────────────────────────────

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Only the main-hand event is handled, so one click is processed once even though the
		// event also fires for the offhand.
		if (event.getHand() != InteractionHand.MAIN_HAND) return;
		Player player = event.getEntity();
		ItemStack knife = player.m_21205_();
		Level level = event.getLevel();
		BlockPos pos = event.getPos();

		// Clicks on any other block are left to normal handling; nothing is cancelled.
		if (level.m_8055_(pos).m_60734_() != UmbraciteWqolModBlocks.PETRICHOR_FOUNTAIN.get()) return;

		// any item other than the knife opens the inventory
		if (knife.m_41720_() != UmbraciteWqolModItems.RITUAL_KNIFE.get()) {
			// Returning without cancelling lets the normal sneak-click behaviour happen instead of
			// the menu.
			if (player.m_6144_()) return; // sneaking skips the menu
			// The click is cancelled on both sides so the block's own use action does not run, but
			// the menu itself is opened only on the server below.
			event.setCanceled(true);
			event.setCancellationResult(InteractionResult.SUCCESS);
			if (!level.m_5776_() && level.m_7702_(pos) instanceof Container inv) {
				// Rows follow the container size clamped to 1..6: 27 slots give 27 / 9 = 3 rows,
				// 54 give 6, and a container under 9 slots still gets one row.
				int rows = Math.max(1, Math.min(6, inv.m_6643_() / 9));
				// One menu type per row count; the default branch covers 6 rows.
				MenuType<?> type = switch (rows) {
					case 1 -> MenuType.f_39957_;
					case 2 -> MenuType.f_39958_;
					case 3 -> MenuType.f_39959_;
					case 4 -> MenuType.f_39960_;
					case 5 -> MenuType.f_39961_;
					default -> MenuType.f_39962_;
				};
				// The menu wraps the fountain's own container, so items put in here are exactly
				// what the knife ritual later reads and clears.
				player.m_5893_(new SimpleMenuProvider((id, playerInv, menuPlayer) ->
						new ChestMenu(type, id, playerInv, inv, rows),
						Component.m_237113_("Petrichor Diffuser")));
			}
			return;
		}

		// knife → ritual attempt
		event.setCanceled(true);
		event.setCancellationResult(InteractionResult.SUCCESS);
		// From here the work is server-only; the cancel above has already applied on the client
		// too.
		if (!(level instanceof ServerLevel serverLevel)) return;
		// A knife still on cooldown does nothing, which also throttles the refusals that set a
		// short cooldown.
		if (player.m_36335_().m_41519_(knife.m_41720_())) return;
		// Without a container block entity there is nothing to read, so the click is swallowed
		// without effect.
		if (!(serverLevel.m_7702_(pos) instanceof Container container)) return;

		performRitual(serverLevel, pos, player, knife, container);
	}

	// ─── ANIMATIONS ─────────────────────────────────────────────────────────
	private static final List<Animation> ACTIVE = new ArrayList<>();

	/**
	 * Advances every queued animation once per server tick, in the END phase; an animation returns
	 * true on its last tick, after its burst and finish callback have run, and is then removed.
	 */
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || ACTIVE.isEmpty()) return;
		// Iterating over a snapshot lets finished animations be removed from ACTIVE inside the
		// loop without a concurrent modification error.
		for (Animation anim : new ArrayList<>(ACTIVE)) {
			if (anim.tick()) ACTIVE.remove(anim);
		}
	}

	/**
	 * Pending animations are dropped when the server stops, so their finish callbacks (teleport,
	 * wardens, disc or refund) never run.
	 */
	@SubscribeEvent
	public static void onServerStopping(ServerStoppingEvent event) {
		ACTIVE.clear();
	}

	/**
	 * Per-player upkeep on the server: the dash trail while spinning with the sword, then, only
	 * while RITUAL_DATA exists, sword placement every tick and the slower checks once every 20
	 * ticks.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		if (!(event.player instanceof ServerPlayer sp)) return;
		// graven divinity riptide trail
		if (sp.m_21209_() && sp.m_21205_().m_41720_() == UmbraciteWqolModItems.GRAVEN_DIVINITY.get()) {
			dashTrail(sp);
		}
		CompoundTag pd = sp.getPersistentData();
		// Type id 10 is the NBT compound type, so only a proper ritual record counts as an active
		// armor ritual.
		if (!pd.m_128425_(RITUAL_DATA, 10)) return;

		enforceSword(sp); // every tick
		// The remaining checks run only when the player's tick counter is a multiple of 20, about
		// once a second.
		if (sp.f_19797_ % 20 != 0) return;
		// Expiry is checked before re-equipping, so an expired ritual is ended rather than topped
		// up; Expire was set to the start time plus 12000 ticks.
		if (sp.m_9236_().m_46467_() >= pd.m_128469_(RITUAL_DATA).m_128454_("Expire")) {
			endArmorRitual(sp);
			return;
		}
		equipRitualArmor(sp);     // re-equip any slot that lost its ritual piece
		stripRitualItemsFromInventory(sp, true); // keepSword=true protects the one in slot 0
		applyArmorEffects(sp);    // expiring effects refreshed well before they drop
		// With fill false this only re-adds the modifier when it is missing and never heals.
		applyBonusHealth(sp, false);
	}

	/**
	 * On death during an armor ritual, the ritual ends here unless the checked game rule is on; in
	 * that case nothing changes, and the record reaches the new player through onPlayerClone.
	 */
	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer sp)) return;
		CompoundTag pd = sp.getPersistentData();
		if (!pd.m_128425_(RITUAL_DATA, 10)) return;
		if (sp.m_9236_().m_46469_().m_46207_(GameRules.f_46133_)) return;

		CompoundTag data = pd.m_128469_(RITUAL_DATA);
		ListTag saved = data.m_128437_("Armor", 10);
		// Removing the record before respawn means onPlayerClone has nothing to carry over, so the
		// ritual does not resume.
		pd.m_128473_(RITUAL_DATA);

		// ritual gear never drops
		event.getDrops().removeIf(e -> isRitualItem(e.m_32055_()));
		// drop the armor and hotbar item the ritual replaced
		for (int i = 0; i < saved.size(); i++) {
			// Each saved entry holds a slot name and the item under Item; only the item matters
			// here, since everything drops at the death position.
			ItemStack stack = ItemStack.m_41712_(saved.m_128728_(i).m_128469_("Item"));
			event.getDrops().add(new ItemEntity(sp.m_9236_(), sp.m_20185_(), sp.m_20186_(), sp.m_20189_(), stack));
		}
		// Hotbar0 exists only if slot 0 held a non-ritual item when the ritual began.
		if (data.m_128425_("Hotbar0", 10)) {
			ItemStack stack = ItemStack.m_41712_(data.m_128469_("Hotbar0"));
			event.getDrops().add(new ItemEntity(sp.m_9236_(), sp.m_20185_(), sp.m_20186_(), sp.m_20189_(), stack));
		}
	}

	/**
	 * Runs when the player entity is replaced, for example on respawn; each tag is written only
	 * when the new player has nothing under that key, so an existing record is never overwritten.
	 */
	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		// carry both tags over to the new player instance
		CompoundTag old = event.getOriginal().getPersistentData();
		CompoundTag fresh = event.getEntity().getPersistentData();
		if (old.m_128425_(RITUAL_DATA, 10) && !fresh.m_128441_(RITUAL_DATA)) {
			fresh.m_128365_(RITUAL_DATA, old.m_128469_(RITUAL_DATA).m_6426_());
		}
		if (old.m_128425_(DASH_DATA, 10) && !fresh.m_128441_(DASH_DATA)) {
			fresh.m_128365_(DASH_DATA, old.m_128469_(DASH_DATA).m_6426_());
		}
	}

	// ─── GRAVEN DIVINITY: RIPTIDE ───────────────────────────────────────────
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Main hand only; the offhand event is ignored, as in onRightClickBlock.
		if (event.getHand() != InteractionHand.MAIN_HAND) return;
		ItemStack stack = event.getItemStack();
		if (stack.m_41720_() != UmbraciteWqolModItems.GRAVEN_DIVINITY.get()) return;
		// Cancelling on both sides suppresses the sword's normal use action; the dash itself is
		// computed only on the server.
		event.setCanceled(true);
		event.setCancellationResult(InteractionResult.SUCCESS);
		if (event.getLevel().m_5776_()) return;
		if (event.getEntity() instanceof ServerPlayer sp) useRiptide(sp, stack);
	}

	@SubscribeEvent
	public static void onItemToss(ItemTossEvent event) {
		// A ritual-tagged stack cannot be thrown: the toss is cancelled and the same stack is
		// added back to the inventory.
		ItemStack stack = event.getEntity().m_32055_();
		if (!isRitualItem(stack)) return;
		event.setCanceled(true);
		event.getPlayer().m_150109_().m_36054_(stack); // snap back into the inventory
	}

	// ─── ALTAR ──────────────────────────────────────────────────────────────
	private static void performRitual(ServerLevel level, BlockPos pos, Player player, ItemStack knife, Container container) {
		// Special recipes are tried first, in a fixed order. The armor offering is checked before
		// hasCorrupted because it also contains the corrupted item and would otherwise start the
		// warden ritual; the void and gem checks need a full container of their own items, so they
		// cannot overlap with the others.
		if (isVoidOffering(container)) { performVoidRitual(level, pos, player, knife, container); return; }
		if (isGemOffering(container)) { performDiscRitual(level, pos, player, knife, container); return; }
		if (isArmorOffering(container)) { performArmorRitual(level, pos, player, knife, container); return; }
		if (hasCorrupted(container)) { performCorruptedRitual(level, pos, player, knife, container); return; }

		// The highest catalyst present sets the tier: refined umbracite plus a pebble gives tier
		// 3. Catalysts are not offerings; every other non-empty stack is one, one entry per slot.
		int tier = 0;
		List<ItemStack> offerings = new ArrayList<>();
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (stack.m_41619_()) continue;
			int catalystTier = catalystTier(stack.m_41720_());
			if (catalystTier > 0) tier = Math.max(tier, catalystTier);
			else offerings.add(stack.m_41777_());
		}
		// Refusals keep the items and cost nothing except a 10-tick knife cooldown.
		if (tier == 0) { msg(player, "The diffuser stays silent. It needs a catalyst."); player.m_36335_().m_41524_(knife.m_41720_(), 10); return; }
		if (offerings.isEmpty()) { msg(player, "The diffuser hungers for offerings."); player.m_36335_().m_41524_(knife.m_41720_(), 10); return; }

		// Clearing also takes the catalysts; offerings were gathered into the list first, so ECHO
		// can still return one of them.
		container.m_6211_();
		container.m_6596_();
		payKnifeCost(level, player, knife);

		// The outcome is applied directly at the end of this method, not after the animation; the
		// animation here is decoration only and has no finish callback.
		Outcome outcome = rollOutcome(tier, offerings, player, level.m_213780_());
		// SUMMON, LIGHTNING and TELEPORT fall to the NEUTRAL visuals; only MADNESS gets BAD.
		Style chosenStyle = switch (outcome) {
			case LOOT, BLESSING, CLARITY, XP, ECHO -> Style.GOOD;
			case MADNESS -> Style.BAD;
			default -> Style.NEUTRAL;
		};
		Animation.start(level, pos, chosenStyle, tier, null);
		level.m_5594_(null, pos, SoundEvents.f_11736_, SoundSource.BLOCKS, 1.0F, 0.6F);
		runOutcome(outcome, level, pos, player, tier, offerings);
	}

	/**
	 * Shared price of every accepted ritual: knife durability, player health and a knife cooldown,
	 * paid in that order.
	 */
	private static void payKnifeCost(ServerLevel level, Player player, ItemStack knife) {
		// The callback runs if this damage breaks the knife, for the main hand it was used from.
		knife.m_41622_(KNIFE_DURABILITY_COST, player, holder -> holder.m_21190_(InteractionHand.MAIN_HAND));
		// Health is taken through the mod's madness damage type, built by madnessSource.
		player.m_6469_(madnessSource(level), KNIFE_HEALTH_COST);
		player.m_36335_().m_41524_(UmbraciteWqolModItems.RITUAL_KNIFE.get(), COOLDOWN_TICKS);
	}

	/**
	 * Maps each catalyst item to tier 1..3 and any other item to 0; the tier indexes WEIGHTS as
	 * tier - 1 and scales most outcome amounts.
	 */
	private static int catalystTier(Item item) {
		if (item == UmbraciteWqolModItems.PEBBLE.get()) return 3;
		if (item == UmbraciteWqolModItems.UMBRACITE_GEMSTONE.get()) return 2;
		if (item == UmbraciteWqolModItems.REFINED_UMBRACITE.get()) return 1;
		return 0;
	}

	/**
	 * Weighted draw over Outcome. Before bonuses the rows sum to 110, 115 and 120. Example, tier 1
	 * with roll 57: subtracting LOOT 40 leaves 17, BLESSING 15 leaves 2, CLARITY 10 gives -8, so
	 * CLARITY is chosen.
	 */
	private static Outcome rollOutcome(int tier, List<ItemStack> offerings, Player player, RandomSource random) {
		// The row is cloned so the per-ritual bonuses below never change the shared table.
		int[] tierWeights = WEIGHTS[tier - 1].clone();
		// the offerings tip the scale
		for (ItemStack offering : offerings) {
			// Bonuses are added per offering slot, not per item count: two slots of a matching
			// item add the bonus twice, while one full stack adds it once.
			Item item = offering.m_41720_();
			if (item == Items.f_42500_ || item == Items.f_42583_ || item == Items.f_42591_)
				tierWeights[Outcome.SUMMON.ordinal()] += 20;
			if (item == Items.f_42415_ || item == Items.f_42616_ || item == Items.f_42417_)
				tierWeights[Outcome.LOOT.ordinal()] += 20;
			if (item == Items.f_42584_) tierWeights[Outcome.TELEPORT.ordinal()] += 25;
			if (item == Items.f_42525_ || item == Items.f_151056_) tierWeights[Outcome.CLARITY.ordinal()] += 20;
			if (item == Items.f_42436_ || item == Items.f_42677_)
				tierWeights[Outcome.BLESSING.ordinal()] += 20;
			if (item == Items.f_42534_ || item == Items.f_42612_)
				tierWeights[Outcome.XP.ordinal()] += 20;
			if (item == UmbraciteWqolModItems.VIALOF_PETRICHOR.get())
				tierWeights[Outcome.ECHO.ordinal()] += 20;
		}
		// an active Fortified effect halves the chance of madness and lightning
		if (player.m_21023_(UmbraciteWqolModMobEffects.FORTIFIED.get())) {
			// Integer halving rounds down: at tier 3, MADNESS 25 becomes 12 and LIGHTNING 10
			// becomes 5.
			tierWeights[Outcome.MADNESS.ordinal()] /= 2;
			tierWeights[Outcome.LIGHTNING.ordinal()] /= 2;
		}
		// The total is never zero, since LOOT starts at 25 or more in every row and can only grow.
		int total = 0;
		for (int weight : tierWeights) total += weight;
		int roll = random.m_188503_(total);
		for (int i = 0; i < tierWeights.length; i++) {
			roll -= tierWeights[i];
			if (roll < 0) return Outcome.values()[i];
		}
		// The roll is always below the total, so the loop returns first; this line only satisfies
		// the compiler.
		return Outcome.LOOT;
	}

	// ─── VOID RITUAL ────────────────────────────────────────────────────────
	private static boolean isVoidOffering(Container container) {
		// A container with no slots would pass the loop vacuously, so it is rejected first.
		if (container.m_6643_() == 0) return false;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			// Every slot must hold one of the two accepted items, so a single empty slot rejects
			// the offering; the container must be completely full.
			if (stack.m_41619_()) return false;
			Item item = stack.m_41720_();
			if (item != Items.f_42500_ && item != Items.f_42583_) return false;
		}
		return true;
	}

	/**
	 * Consumes the offering and pays the knife cost at once, but moves the player only when the
	 * 60-tick VOID animation ends.
	 */
	private static void performVoidRitual(ServerLevel level, BlockPos pos, Player player, ItemStack knife, Container container) {
		container.m_6211_();
		container.m_6596_();
		payKnifeCost(level, player, knife);
		level.m_5594_(null, pos, SoundEvents.f_12563_, SoundSource.BLOCKS, 0.6F, 0.5F);
		level.m_5594_(null, pos, SoundEvents.f_11851_, SoundSource.BLOCKS, 1.0F, 0.5F);
		msg(player, "The bones remember where you are going...");

		// Only a ServerPlayer can be moved; for anyone else the animation still plays and the
		// callback does nothing.
		ServerPlayer target = player instanceof ServerPlayer sp ? sp : null;
		Animation.start(level, pos, Style.VOID, 3, () -> {
			// By the time the callback runs, the player may have left or died, and then the
			// teleport is skipped even though the price was paid.
			if (target == null || target.m_213877_() || !target.m_6084_()) return;
			// The End level is looked up when the callback runs; if it is not available, nothing
			// happens.
			ServerLevel end = level.m_7654_().m_129880_(Level.f_46430_);
			if (end == null) return;

			// dissolve effect where the player stands, then the jump to the End
			level.m_8767_(ParticleTypes.f_123755_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 30, 0.4, 0.8, 0.4, 0.02);
			level.m_8767_(ParticleTypes.f_123746_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 30, 0.4, 0.8, 0.4, 0.05);
			// The destination is the centre of block column 600, 600 at height 100 in the End, and
			// the player keeps their facing.
			target.m_8999_(end, VOID_X + 0.5, VOID_Y, VOID_Z + 0.5, target.m_146908_(), target.m_146909_());
			target.f_19789_ = 0.0F;

			// Effects at the destination are spawned in the End level, not the fountain's level.
			end.m_8767_(ParticleTypes.f_123789_, VOID_X + 0.5, VOID_Y + 1.0, VOID_Z + 0.5, 60, 0.5, 1.0, 0.5, 0.1);
			end.m_5594_(null, target.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 0.5F);
			msg(target, "Nothing is beneath you.");
		});
	}

	// ─── MUSIC DISC RITUAL ──────────────────────────────────────────────────
	private static boolean isGemOffering(Container container) {
		if (container.m_6643_() == 0) return false;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			// As in the void check, one empty slot or any other item rejects the offering and
			// sends it on to the later checks.
			if (stack.m_41619_()) return false;
			Item item = stack.m_41720_();
			if (item != Items.f_42415_ && item != Items.f_42616_) return false;
		}
		return true;
	}

	/**
	 * Gathers the contents before clearing so a miss can refund half of each stack when its
	 * animation ends.
	 */
	private static void performDiscRitual(ServerLevel level, BlockPos pos, Player player, ItemStack knife, Container container) {
		List<ItemStack> contents = new ArrayList<>();
		for (int i = 0; i < container.m_6643_(); i++) contents.add(container.m_8020_(i).m_41777_());
		container.m_6211_();
		container.m_6596_();
		payKnifeCost(level, player, knife);

		RandomSource r = level.m_213780_();
		level.m_5594_(null, pos, SoundEvents.f_144243_, SoundSource.BLOCKS, 1.0F, 0.8F);
		// A random float below DISC_CHANCE (0.8) wins; the disc is chosen now but dropped only
		// when the 60-tick DISC animation finishes.
		if (r.m_188501_() < DISC_CHANCE) {
			ItemStack disc = rollDisc(r);
			msg(player, "A distant melody starts to play...");
			Animation.start(level, pos, Style.DISC, 3, () -> {
				drop(level, pos, disc);
				msg(player, "A record rises from the stone.");
			});
		} else {
			msg(player, "The gems hum, but no record answers.");
			// A miss plays the shorter NEUTRAL animation, 30 ticks, and refunds when it ends.
			Animation.start(level, pos, Style.NEUTRAL, 1, () -> {
				for (ItemStack s : contents) {
					// Floor of half the count: 64 gives 32, 3 gives 1, and 1 gives 0, which is
					// skipped.
					int back = (int) Math.floor(s.m_41613_() * DISC_MISS_REFUND);
					if (back > 0) {
						ItemStack refund = s.m_41777_();
						refund.m_41764_(back);
						drop(level, pos, refund);
					}
				}
			});
		}
	}

	/**
	 * Weighted draw over ten discs whose weights sum to 27: the third entry has a 1/27 chance, the
	 * sixth 2/27 and each other 3/27. Example roll 6: 6 - 3 = 3, 3 - 3 = 0, 0 - 1 = -1, so index 2
	 * is returned.
	 */
	private static ItemStack rollDisc(RandomSource r) {
		// weighted pool of the mod's discs; forbidden is the rare one
		Item[] discs = {
				UmbraciteWqolModItems.DAWIDCINEMADISK.get(),
				UmbraciteWqolModItems.DELTARUNEDISK.get(),
				UmbraciteWqolModItems.FORBIDDEN_DISC.get(),
				UmbraciteWqolModItems.INFINITE_AMETHYST.get(),
				UmbraciteWqolModItems.MASQUERADE.get(),
				UmbraciteWqolModItems.PHANTOMLIBERTYDISC.get(),
				UmbraciteWqolModItems.ROBINDISK.get(),
				UmbraciteWqolModItems.SABATONDISK.get(),
				UmbraciteWqolModItems.UNSLEPT.get(),
				UmbraciteWqolModItems.YHARON_OST.get()
		};
		// Must have the same length as discs, because the loop indexes both arrays by i.
		int[] weights = {3, 3, 1, 3, 3, 2, 3, 3, 3, 3};
		int total = 0;
		for (int w : weights) total += w;
		int roll = r.m_188503_(total);
		for (int i = 0; i < discs.length; i++) {
			roll -= weights[i];
			if (roll < 0) return new ItemStack(discs[i]);
		}
		// Fallback only; the roll is always below the total, so the loop returns first.
		return new ItemStack(discs[0]);
	}

	// ─── CORRUPTED RITUAL ───────────────────────────────────────────────────
	private static boolean hasCorrupted(Container container) {
		// Any slot holding the corrupted item triggers this ritual, whatever else the container
		// holds.
		for (int i = 0; i < container.m_6643_(); i++) {
			if (container.m_8020_(i).m_41720_() == UmbraciteWqolModItems.CORRUPTED_UMBRACITE.get()) return true;
		}
		return false;
	}

	private static void performCorruptedRitual(ServerLevel level, BlockPos pos, Player player, ItemStack knife, Container container) {
		// Everything in the container is consumed, including any other items placed with the
		// corrupted one.
		container.m_6211_();
		container.m_6596_();
		payKnifeCost(level, player, knife);

		RandomSource r = level.m_213780_();
		// 1 plus a random int below 3, giving 1 to 3 wardens.
		int count = WARDEN_MIN + r.m_188503_(WARDEN_MAX - WARDEN_MIN + 1);
		// The effect lasts 300 ticks (15 seconds) at amplifier 0 and is applied at once, before
		// the animation.
		player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 300, 0));
		level.m_5594_(null, pos, SoundEvents.f_215768_, SoundSource.BLOCKS, 1.0F, 0.6F);
		msg(player, "Something below has noticed you...");

		ServerPlayer target = player instanceof ServerPlayer sp ? sp : null;
		// The wardens spawn when the 60-tick CORRUPT animation ends, around wherever the player is
		// at that moment, not at the fountain.
		Animation.start(level, pos, Style.CORRUPT, 3, () -> {
			if (target == null || target.m_213877_() || !target.m_6084_()) return;
			ServerLevel tl = target.m_284548_(); // the player's current level
			// soul burst around the player before the wardens appear
			tl.m_8767_(ParticleTypes.f_235902_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
			tl.m_8767_(ParticleTypes.f_235898_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 40, 0.6, 0.8, 0.6, 0.1);
			tl.m_8767_(ParticleTypes.f_123765_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 40, 0.8, 0.8, 0.8, 0.12);
			for (int i = 0; i < count; i++) {
				// Each warden picks its own spot, so they spread around the player instead of
				// stacking.
				BlockPos spot = wardenSpot(tl, target, tl.m_213780_());
				// The warden is spawned at the chosen block with the given spawn type and flags; a
				// null result is skipped without a retry.
				Warden warden = EntityType.f_217015_.m_20592_(tl, (ItemStack) null, (Player) null, spot, MobSpawnType.SPAWN_EGG, true, false);
				if (warden != null) warden.m_219387_(target, 150, false);
			}
			msg(target, "They have come for you.");
		});
	}

	/**
	 * Makes up to 12 tries at a random offset within ±3.5 blocks on x and z. It rejects points
	 * nearer than 2 blocks (squared distance below 4) and points where the level check on a
	 * warden-sized box at the player's height fails. Example: dx 1.0 and dz 1.5 give 3.25 and are
	 * rejected. If all tries fail, the player's own block is used.
	 */
	private static BlockPos wardenSpot(ServerLevel level, Player player, RandomSource r) {
		for (int i = 0; i < 12; i++) {
			double dx = (r.m_188500_() - 0.5) * 7.0;
			double dz = (r.m_188500_() - 0.5) * 7.0;
			if (dx * dx + dz * dz < 4.0) continue; // no point-blank drops
			double x = player.m_20185_() + dx;
			double y = player.m_20186_();
			double z = player.m_20189_() + dz;
			if (level.m_45772_(EntityType.f_217015_.m_20585_(x, y, z))) {
				return BlockPos.m_274561_(x, y, z);
			}
		}
		return player.m_20183_();
	}

	// ─── ARMOR RITUAL ───────────────────────────────────────────────────────
	private static boolean isArmorOffering(Container container) {
		// Counts are summed over slots, so the four corrupted items may be split across several
		// slots. Any third kind of item, or counts other than exactly 4 and 1, reject the recipe;
		// an empty container gives 0 and 0 and is rejected.
		int corrupted = 0, chestplates = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (stack.m_41619_()) continue;
			if (stack.m_41720_() == UmbraciteWqolModItems.CORRUPTED_UMBRACITE.get()) corrupted += stack.m_41613_();
			else if (stack.m_41720_() == Items.f_42481_) chestplates += stack.m_41613_();
			else return false;
		}
		return corrupted == 4 && chestplates == 1;
	}

	private static void performArmorRitual(ServerLevel level, BlockPos pos, Player player, ItemStack knife, Container container) {
		// Needs a ServerPlayer for its persistent data and the packet below; for anyone else
		// nothing is consumed.
		if (!(player instanceof ServerPlayer sp)) return;
		// One ritual at a time: a second offering is refused before anything is taken.
		if (sp.getPersistentData().m_128425_(RITUAL_DATA, 10)) {
			msg(player, "The armor already binds you.");
			player.m_36335_().m_41524_(knife.m_41720_(), 20); // no knife toll for a refusal
			return;
		}
		container.m_6211_();
		container.m_6596_();
		payKnifeCost(level, player, knife);

		ListTag saved = new ListTag();
		// Worn pieces are saved as a slot name plus item data before they are replaced, so
		// endArmorRitual and onLivingDrops can return them.
		for (EquipmentSlot slot : ARMOR_SLOTS) {
			ItemStack worn = sp.m_6844_(slot);
			if (worn.m_41619_()) continue; // empty slots keep coming back empty on expiry
			CompoundTag t = new CompoundTag();
			t.m_128359_("Slot", slot.m_20751_());
			t.m_128365_("Item", worn.m_41739_(new CompoundTag()));
			saved.add(t);
		}
		CompoundTag data = new CompoundTag();
		// Expire is absolute game time: a ritual started at 5000 ends at 17000, which onPlayerTick
		// checks once a second.
		data.m_128356_("Expire", level.m_46467_() + ARMOR_DURATION_TICKS);
		data.m_128365_("Armor", saved);
		// remember what slot 0 held so it can be restored later
		ItemStack oldFirst = sp.m_150109_().f_35974_.get(0);
		// A ritual item in slot 0 is not saved, so ritual gear is never restored as a normal item.
		if (!oldFirst.m_41619_() && !isRitualItem(oldFirst)) data.m_128365_("Hotbar0", oldFirst.m_41739_(new CompoundTag()));
		// The record is written before the armor is equipped, so from the next tick the
		// player-tick handler already enforces the new pieces.
		sp.getPersistentData().m_128365_(RITUAL_DATA, data);
		sp.getPersistentData().m_128473_(DASH_DATA); // reset dash uses and cooldown

		// Each slot is replaced outright; from here on the old pieces exist only in the saved
		// record.
		for (EquipmentSlot slot : ARMOR_SLOTS) sp.m_8061_(slot, ritualPiece(slot));
		applyArmorEffects(sp);
		// Whatever slot 0 held is overwritten here, after being saved as Hotbar0 when it was a
		// normal item.
		sp.m_150109_().f_35974_.set(0, ritualSword()); // the ritual sword takes slot 0
		sp.m_150109_().f_35977_ = 0;
		sp.f_8906_.m_9829_(new ClientboundSetCarriedItemPacket(0)); // sync the selected hotbar slot to the client
		// fill is true only here, so health is raised to the new maximum once, when the modifier
		// is first added.
		applyBonusHealth(sp, true);
		msg(sp, "Bone and blood answer. The armor closes around you.");
		// The ARMOR animation follows the player rather than the fountain and runs for 140 ticks.
		Animation.startOn(level, sp, Style.ARMOR, 3, null);
	}

	/**
	 * Builds one piece for the slot: HEAD, CHEST and LEGS map directly, and FEET takes the default
	 * branch. Each piece gets one enchantment at level 1 and the Unbreakable and ritual flags.
	 */
	private static ItemStack ritualPiece(EquipmentSlot slot) {
		Item item = switch (slot) {
			case HEAD -> UmbraciteWqolModItems.RITUAL_ARMOR_HELMET.get();
			case CHEST -> UmbraciteWqolModItems.RITUAL_ARMOR_CHESTPLATE.get();
			case LEGS -> UmbraciteWqolModItems.RITUAL_ARMOR_LEGGINGS.get();
			default -> UmbraciteWqolModItems.RITUAL_ARMOR_BOOTS.get();
		};
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(Enchantments.f_44975_, 1);
		// unbreakable; the tag marks it as ours
		stack.m_41784_().m_128379_("Unbreakable", true);
		stack.m_41784_().m_128379_(RITUAL_TAG, true);
		return stack;
	}

	private static boolean isRitualItem(ItemStack stack) {
		// An empty stack or one without tag data is never ritual gear; otherwise the RITUAL_TAG
		// flag decides, and a missing flag reads as false.
		return !stack.m_41619_() && stack.m_41782_() && stack.m_41783_().m_128471_(RITUAL_TAG);
	}

	private static void equipRitualArmor(ServerPlayer sp) {
		// put a ritual piece into every slot that doesn't hold one
		for (EquipmentSlot slot : ARMOR_SLOTS) {
			// Runs once a second, so a removed piece comes back within about 20 ticks, and
			// whatever took its slot is replaced by the new piece.
			if (!isRitualItem(sp.m_6844_(slot))) sp.m_8061_(slot, ritualPiece(slot));
		}
	}

	private static void stripRitualItemsFromInventory(ServerPlayer sp, boolean keepSword) {
		// armor slots are handled elsewhere; this clears the main inventory (incl. the hotbar),
		// the offhand and the stack carried on the cursor
		Inventory inv = sp.m_150109_();
		for (int i = 0; i < inv.f_35974_.size(); i++) {
			ItemStack stack = inv.f_35974_.get(i);
			// With keepSword true, only the ritual sword at index 0 survives; any other ritual
			// stack, including a second sword elsewhere, is cleared. With keepSword false, every
			// ritual stack is cleared.
			if (isRitualItem(stack) && (!keepSword || i != 0 || !isRitualSword(stack))) inv.f_35974_.set(i, ItemStack.f_41583_);
		}
		// The offhand has a single slot, at index 0.
		if (isRitualItem(inv.f_35976_.get(0))) inv.f_35976_.set(0, ItemStack.f_41583_);
		// The stack carried on the cursor of the open menu is checked too, so gear held with the
		// mouse is not missed.
		if (isRitualItem(sp.f_36096_.m_142621_())) sp.f_36096_.m_142503_(ItemStack.f_41583_);
	}

	// ─── RITUAL SWORD ───────────────────────────────────────────────────────
	private static ItemStack ritualSword() {
		// Gets the same Unbreakable and ritual flags as the armor pieces but no enchantment;
		// enforceSword makes a fresh one whenever none can be found.
		ItemStack stack = new ItemStack(UmbraciteWqolModItems.GRAVEN_DIVINITY.get());
		stack.m_41784_().m_128379_("Unbreakable", true);
		stack.m_41784_().m_128379_(RITUAL_TAG, true);
		return stack;
	}

	private static boolean isRitualSword(ItemStack stack) {
		return isRitualItem(stack) && stack.m_41720_() == UmbraciteWqolModItems.GRAVEN_DIVINITY.get();
	}

	/**
	 * Runs every tick. If slot 0 already holds the ritual sword, nothing happens; otherwise the
	 * first sword found is moved there, or a new one is made, and the previous occupant of slot 0
	 * goes into the inventory or is dropped.
	 */
	private static void enforceSword(ServerPlayer sp) {
		// the ritual sword must sit in hotbar slot 0
		Inventory inv = sp.m_150109_();
		if (isRitualSword(inv.f_35974_.get(0))) return;
		ItemStack found = ItemStack.f_41583_;
		// Search order is the rest of the main inventory first, then the offhand, then the cursor,
		// then the slots of the open menu, such as a chest's. The first sword found is moved and its
		// old slot cleared, so no duplicate is left behind.
		for (int i = 1; i < inv.f_35974_.size() && found.m_41619_(); i++) {
			// The loop stops after the first match, because found is no longer empty.
			if (isRitualSword(inv.f_35974_.get(i))) { found = inv.f_35974_.get(i); inv.f_35974_.set(i, ItemStack.f_41583_); }
		}
		if (found.m_41619_() && isRitualSword(inv.f_35976_.get(0))) {
			found = inv.f_35976_.get(0);
			inv.f_35976_.set(0, ItemStack.f_41583_);
		}
		if (found.m_41619_() && isRitualSword(sp.f_36096_.m_142621_())) {
			found = sp.f_36096_.m_142621_().m_41777_();
			sp.f_36096_.m_142503_(ItemStack.f_41583_);
		}
		// Menu slots are searched last; this also reaches a sword put into an open container, such
		// as the fountain's own.
		for (Slot slot : sp.f_36096_.f_38839_) {
			if (found.m_41619_() && isRitualSword(slot.m_7993_())) { found = slot.m_7993_(); slot.m_5852_(ItemStack.f_41583_); }
		}
		if (found.m_41619_()) found = ritualSword(); // none found anywhere: make a new one

		ItemStack occupant = inv.f_35974_.get(0);
		inv.f_35974_.set(0, found);
		// A previous occupant of slot 0 goes back into the inventory, or is dropped when there is
		// no room.
		if (!occupant.m_41619_() && !inv.m_36054_(occupant)) sp.m_36176_(occupant, false);
	}

	// ─── RITUAL HEALTH ──────────────────────────────────────────────────────
	private static void applyBonusHealth(ServerPlayer sp, boolean fill) {
		// Adds a MULTIPLY_BASE modifier of 1.0, which doubles base max health, for example from 20
		// to 40. The early return on an existing modifier keeps it from stacking, so a heal with
		// fill only happens on the call that adds it.
		AttributeInstance attr = sp.m_21051_(Attributes.f_22276_);
		if (attr == null || attr.m_22111_(HEALTH_UUID) != null) return;
		attr.m_22118_(new AttributeModifier(HEALTH_UUID, "umbracite_wqol_ritual_health", 1.0, AttributeModifier.Operation.MULTIPLY_BASE));
		if (fill) sp.m_21153_(sp.m_21233_());
	}

	private static void removeBonusHealth(ServerPlayer sp) {
		AttributeInstance attr = sp.m_21051_(Attributes.f_22276_);
		if (attr != null) attr.m_22120_(HEALTH_UUID);
		// Health above the restored maximum is cut down: 35 of 40 becomes 20 when the maximum
		// drops back to 20.
		if (sp.m_21223_() > sp.m_21233_()) sp.m_21153_(sp.m_21233_());
	}

	// ─── RIPTIDE DASH ───────────────────────────────────────────────────────
	private static void useRiptide(ServerPlayer sp, ItemStack sword) {
		// Launches the player along their look direction, spends one of three charges and starts
		// the cooldown after the third.
		if (sp.m_21209_()) return; // already spinning
		// With no record yet, Uses and CdUntil read as 0, so the first dash is allowed.
		CompoundTag dashData = sp.getPersistentData().m_128469_(DASH_DATA);
		long now = sp.m_9236_().m_46467_();
		long cdUntil = dashData.m_128454_("CdUntil");
		if (now < cdUntil) {
			// Remaining ticks are rounded up to whole seconds: 21 ticks left give (21 + 19) / 20 =
			// 2.
			msg(sp, "Graven Divinity is recharging... " + ((cdUntil - now + 19) / 20) + "s");
			return;
		}
		// Degrees are converted to radians (0.017453292 is pi / 180); x, y and z then form the
		// look direction from yaw and pitch.
		float yaw = sp.m_146908_() * 0.017453292F;
		float pitch = sp.m_146909_() * 0.017453292F;
		float x = -Mth.m_14031_(yaw) * Mth.m_14089_(pitch);
		float y = -Mth.m_14031_(pitch);
		float z = Mth.m_14089_(yaw) * Mth.m_14089_(pitch);
		// Dividing by the length scales the push to exactly DASH_POWER in the look direction.
		float len = Mth.m_14116_(x * x + y * y + z * z);
		sp.m_5997_(x * DASH_POWER / len, y * DASH_POWER / len, z * DASH_POWER / len);
		sp.m_204079_(DASH_SPIN_TICKS);
		if (sp.m_20096_()) sp.m_6478_(MoverType.SELF, new Vec3(0.0, 1.2F, 0.0)); // lift off the ground first
		sp.f_19864_ = true;
		sp.f_19789_ = 0.0F;

		ServerLevel level = sp.m_284548_();
		level.m_8767_(Fx.BLOOD_DUST, sp.m_20185_(), sp.m_20186_() + 0.1, sp.m_20189_(), 30, 0.8, 0.1, 0.8, 0.0);
		level.m_8767_(Fx.BLOOD_CHUNK, sp.m_20185_(), sp.m_20186_() + 0.5, sp.m_20189_(), 20, 0.5, 0.4, 0.5, 0.3);
		level.m_8767_(ParticleTypes.f_123766_, sp.m_20185_(), sp.m_20186_() + 1.0, sp.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
		level.m_5594_(null, sp.m_20183_(), SoundEvents.f_12519_, SoundSource.PLAYERS, 1.0F, 0.8F);
		playMod(level, sp.m_20182_(), "mirrormadnessend", 0.8F, 1.3F);

		// Uses 1 and 2 are stored with 2 and 1 charges left; the third use resets Uses to 0 and
		// sets CdUntil 400 ticks ahead, matched by an item cooldown of the same length.
		int uses = dashData.m_128451_("Uses") + 1;
		if (uses >= DASH_MAX_USES) {
			dashData.m_128405_("Uses", 0);
			dashData.m_128356_("CdUntil", now + DASH_COOLDOWN_TICKS);
			sp.m_36335_().m_41524_(sword.m_41720_(), DASH_COOLDOWN_TICKS);
			msg(sp, "The blade goes cold. " + (DASH_COOLDOWN_TICKS / 20) + "s");
		} else {
			dashData.m_128405_("Uses", uses);
			msg(sp, "Riptide charges left: " + (DASH_MAX_USES - uses));
		}
		// Storing the compound back under DASH_DATA keeps the updated counters in the player's
		// data.
		sp.getPersistentData().m_128365_(DASH_DATA, dashData);
	}

	/**
	 * Called every tick while the player spins with the sword. It draws six particles on a helix
	 * of radius 1 whose angle advances 0.9 radians per tick, at three heights 0.6 apart, plus
	 * dust, chunks and a third particle cloud around the body.
	 */
	private static void dashTrail(ServerPlayer sp) {
		ServerLevel level = sp.m_284548_();
		sp.f_19789_ = 0.0F;
		double x = sp.m_20185_(), y = sp.m_20186_(), z = sp.m_20189_();
		for (int i = 0; i < 6; i++) { // a bloody helix orbiting the rider
			double angle = sp.f_19797_ * 0.9 + i * (Math.PI / 3);
			level.m_8767_(Fx.BLOOD, x + Math.cos(angle) * 1.0, y + 0.2 + (i % 3) * 0.6, z + Math.sin(angle) * 1.0, 1, 0.0, 0.0, 0.0, 0.0);
		}
		level.m_8767_(Fx.BLOOD_DUST, x, y + 1.0, z, 8, 0.5, 0.6, 0.5, 0.0);
		level.m_8767_(Fx.BLOOD_CHUNK, x, y + 1.0, z, 2, 0.4, 0.5, 0.4, 0.1);
		level.m_8767_(ParticleTypes.f_123784_, x, y + 1.0, z, 3, 0.6, 0.6, 0.6, 0.0);
	}

	// ─── ARMOR EFFECTS ──────────────────────────────────────────────────────
	private static void applyArmorEffects(ServerPlayer sp) {
		// Durations of 300 and 400 ticks outlast the 20-tick refresh in onPlayerTick, so the
		// effects do not lapse while the ritual lasts; the flags mark them ambient, hide their
		// particles and keep their icons.
		sp.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, ARMOR_STRENGTH_LEVEL, true, false, true));
		sp.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, ARMOR_SPEED_LEVEL, true, false, true));
		sp.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 400, 0, true, false, true));
	}

	/**
	 * Removes the record first so onPlayerTick stops enforcing the ritual. It then clears the
	 * ritual gear, including the sword, removes the health modifier, restores slot 0 and the saved
	 * armor, and removes the three effects.
	 */
	private static void endArmorRitual(ServerPlayer sp) {
		CompoundTag pd = sp.getPersistentData();
		CompoundTag data = pd.m_128469_(RITUAL_DATA);
		ListTag saved = data.m_128437_("Armor", 10);
		pd.m_128473_(RITUAL_DATA);
		for (EquipmentSlot slot : ARMOR_SLOTS) {
			if (isRitualItem(sp.m_6844_(slot))) sp.m_8061_(slot, ItemStack.f_41583_);
		}
		stripRitualItemsFromInventory(sp, false); // sword included: it goes with the armor
		removeBonusHealth(sp);
		if (data.m_128425_("Hotbar0", 10)) {
			ItemStack old = ItemStack.m_41712_(data.m_128469_("Hotbar0"));
			// Slot 0 is normally empty here because the sword was just stripped; if something else
			// is there, the old item goes into the inventory or is dropped.
			if (sp.m_150109_().f_35974_.get(0).m_41619_()) sp.m_150109_().f_35974_.set(0, old);
			else if (!sp.m_150109_().m_36054_(old)) sp.m_36176_(old, false);
		}
		// put back what we took; if the slot is taken it goes to the inventory or drops
		for (int i = 0; i < saved.size(); i++) {
			CompoundTag t = saved.m_128728_(i);
			// The slot is rebuilt from the stored name; a saved piece whose slot is now filled by
			// something else is not forced in.
			EquipmentSlot slot = EquipmentSlot.m_20747_(t.m_128461_("Slot"));
			ItemStack stack = ItemStack.m_41712_(t.m_128469_("Item"));
			if (sp.m_6844_(slot).m_41619_()) sp.m_8061_(slot, stack);
			else if (!sp.m_150109_().m_36054_(stack)) sp.m_36176_(stack, false);
		}
		// The effects are removed by type, including any the player had from other sources.
		sp.m_21195_(MobEffects.f_19600_);
		sp.m_21195_(MobEffects.f_19596_);
		sp.m_21195_(MobEffects.f_19611_);

		ServerLevel level = sp.m_284548_();
		level.m_8767_(ParticleTypes.f_123810_, sp.m_20185_(), sp.m_20186_() + 1.0, sp.m_20189_(), 40, 0.4, 0.8, 0.4, 0.1);
		level.m_8767_(ParticleTypes.f_123746_, sp.m_20185_(), sp.m_20186_() + 1.0, sp.m_20189_(), 30, 0.4, 0.8, 0.4, 0.05);
		level.m_5594_(null, sp.m_20183_(), SoundEvents.f_11738_, SoundSource.PLAYERS, 1.0F, 0.8F);
		msg(sp, "The armor crumbles away.");
	}

	// ─── OUTCOME EFFECTS ────────────────────────────────────────────────────
	private static void runOutcome(Outcome outcome, ServerLevel level, BlockPos pos, Player player, int tier, List<ItemStack> offerings) {
		// Applies the chosen outcome right away, using the fountain's level and random source;
		// most amounts and durations scale with tier.
		RandomSource r = level.m_213780_();
		switch (outcome) {
			case LOOT -> {
				// One loot roll per tier, so tier 3 drops three separate stacks from its pool.
				int rolls = tier;
				for (int i = 0; i < rolls; i++) drop(level, pos, rollLoot(tier, r));
				msg(player, "The diffuser gives something back.");
			}
			case BLESSING -> {
				// Durations scale with tier: 1200 * tier ticks, so tier 2 lasts 2400 ticks (2
				// minutes); the second effect lasts 200 * tier.
				player.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.FORTIFIED.get(), 1200 * tier, 0));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200 * tier, 0));
				msg(player, "Warmth settles over you.");
			}
			case CLARITY -> {
				player.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.MIRROR_CLARITY.get(), 1200 * tier, 0));
				msg(player, "Everything sharpens.");
			}
			case SUMMON -> {
				// pools[tier - 1] selects the mob pool; each spawn then picks one type from it
				// uniformly.
				EntityType<?>[][] pools = {
						{EntityType.f_20501_, EntityType.f_20524_},
						{EntityType.f_20491_, EntityType.f_20495_},
						{EntityType.f_20497_, EntityType.f_20568_, EntityType.f_20493_}
				};
				EntityType<?>[] pool = pools[tier - 1];
				// 1 + tier mobs, e.g. 4 at tier 3, each at x and z offsets from -2 to 2, one block
				// above the fountain.
				int count = 1 + tier;
				for (int i = 0; i < count; i++) {
					BlockPos spawn = pos.m_7918_(r.m_188503_(5) - 2, 1, r.m_188503_(5) - 2);
					pool[r.m_188503_(pool.length)].m_262496_(level, spawn, MobSpawnType.MOB_SUMMONED);
				}
				msg(player, "Something answers the call, and it is not friendly.");
			}
			case XP -> {
				// XP scales with the square of the tier: 30, 120 or 270 for tiers 1 to 3.
				ExperienceOrb.m_147082_(level, Vec3.m_82512_(pos.m_7494_()), 30 * tier * tier);
				msg(player, "Knowledge pours out of the stone.");
			}
			case LIGHTNING -> {
				LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
				if (bolt != null) {
					// Each offset is 3 to 5 blocks with a random sign, so the bolt never lands
					// within 3 blocks of the fountain on either axis.
					int dx = (r.m_188499_() ? 1 : -1) * (3 + r.m_188503_(3));
					int dz = (r.m_188499_() ? 1 : -1) * (3 + r.m_188503_(3));
					bolt.m_20219_(Vec3.m_82539_(pos.m_7918_(dx, 0, dz)));
					level.m_7967_(bolt);
				}
				msg(player, "The sky objects.");
			}
			case MADNESS -> {
				player.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.MIRROR_MADNESS.get(), 200 * tier, 0));
				level.m_5594_(null, pos, SoundEvents.f_215762_, SoundSource.BLOCKS, 1.0F, 0.5F);
				msg(player, "The mirrors look back.");
			}
			case TELEPORT -> {
				// range is 12, 16 or 20. x and z are drawn within that distance of the fountain
				// centre and y within 2 blocks of it; the first accepted of up to 10 attempts ends
				// the loop, and the message is shown either way.
				double range = 8 + 4 * tier;
				for (int attempt = 0; attempt < 10; attempt++) {
					double x = pos.m_123341_() + 0.5 + (r.m_188500_() - 0.5) * 2 * range;
					double z = pos.m_123343_() + 0.5 + (r.m_188500_() - 0.5) * 2 * range;
					double y = pos.m_123342_() + r.m_188503_(5) - 2;
					if (player.m_20984_(x, y, z, true)) break;
				}
				msg(player, "The ground lets go of you.");
			}
			case ECHO -> {
				// One offering slot is picked uniformly and dropped as a single stack, its count
				// capped at the item's stack limit.
				ItemStack copy = offerings.get(r.m_188503_(offerings.size())).m_41777_();
				copy.m_41764_(Math.min(copy.m_41613_(), copy.m_41741_()));
				drop(level, pos, copy);
				msg(player, "Your offering returns... changed? No, the same.");
			}
		}
	}

	/**
	 * Each tier has six equally likely entries (1/6 each), and any tier above 2 uses the third
	 * pool. Counts are a base plus a random int, e.g. 4 plus 0..7 gives 4 to 11.
	 */
	private static ItemStack rollLoot(int tier, RandomSource r) {
		return switch (tier) {
			case 1 -> switch (r.m_188503_(6)) {
				case 0 -> new ItemStack(Items.f_42749_, 4 + r.m_188503_(8));
				case 1 -> new ItemStack(Items.f_42587_, 4 + r.m_188503_(8));
				case 2 -> new ItemStack(Items.f_42451_, 4 + r.m_188503_(6));
				case 3 -> new ItemStack(Items.f_151049_, 2 + r.m_188503_(4));
				case 4 -> new ItemStack(Items.f_42525_, 3 + r.m_188503_(4));
				default -> new ItemStack(UmbraciteWqolModItems.REFINED_UMBRACITE.get(), 1 + r.m_188503_(2));
			};
			case 2 -> switch (r.m_188503_(6)) {
				case 0 -> new ItemStack(Items.f_42415_, 1 + r.m_188503_(2));
				case 1 -> new ItemStack(Items.f_42616_, 2 + r.m_188503_(3));
				case 2 -> new ItemStack(Items.f_42584_, 1 + r.m_188503_(3));
				case 3 -> new ItemStack(Items.f_220224_);
				case 4 -> new ItemStack(Items.f_42585_, 2 + r.m_188503_(3));
				default -> new ItemStack(UmbraciteWqolModItems.UMBRACITE_GEMSTONE.get(), 1);
			};
			default -> switch (r.m_188503_(6)) {
				case 0 -> new ItemStack(Items.f_42419_, 1 + r.m_188503_(2));
				case 1 -> new ItemStack(Items.f_42437_);
				case 2 -> new ItemStack(Items.f_42747_);
				case 3 -> new ItemStack(UmbraciteWqolModItems.VIALOF_PETRICHOR.get());
				case 4 -> new ItemStack(UmbraciteWqolModItems.WEAPON_FRAGMENTS.get());
				default -> new ItemStack(Items.f_42415_, 3 + r.m_188503_(3));
			};
		};
	}

	// ─── ANIMATION ENGINE ───────────────────────────────────────────────────
	private enum Style {GOOD, NEUTRAL, BAD, VOID, DISC, CORRUPT, ARMOR}

	// particle options for the blood and bone effects
	private static final class Fx {
		/**
		 * Dust that shifts from a bright red to a near-black red at size 1.6; the colours are RGB
		 * components from 0 to 1.
		 */
		static final DustColorTransitionOptions BLOOD = new DustColorTransitionOptions(
				new Vector3f(0.75F, 0.02F, 0.05F), new Vector3f(0.12F, 0.0F, 0.05F), 1.6F);
		static final DustParticleOptions BLOOD_DUST = new DustParticleOptions(new Vector3f(0.6F, 0.0F, 0.03F), 1.5F);
		/**
		 * BONE and BLOOD_CHUNK use the same particle type with two different block states.
		 */
		static final BlockParticleOption BONE = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50453_.m_49966_());
		static final BlockParticleOption BLOOD_CHUNK = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50451_.m_49966_());
	}

	// plays one of the mod's own sounds; unknown names are skipped
	private static void playMod(ServerLevel level, Vec3 at, String name, float volume, float pitch) {
		// Looks the sound up in the umbracite_wqol namespace on each call; a name that is not
		// registered returns null and is skipped.
		SoundEvent event = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("umbracite_wqol", name));
		if (event != null)
			level.m_6263_(null, at.f_82479_, at.f_82480_, at.f_82481_, event, SoundSource.PLAYERS, volume, pitch);
	}

	/**
	 * One running particle effect. onServerTick calls tick() once per tick, which draws the frame
	 * for its Style; after duration ticks it draws the final burst and runs onFinish. c is the
	 * centre: the top of the block, or the followed entity's position.
	 */
	private static final class Animation {
		private final ServerLevel level;
		private Vec3 c;
		private Entity follow; // when set, the animation follows this entity
		private final Style style;
		private final int tier;
		private final int duration;
		private final Runnable onFinish;
		private int age = 0;

		private Animation(ServerLevel level, BlockPos pos, Style style, int tier, Runnable onFinish) {
			this.level = level;
			// The centre sits on top of the block, half a block in on x and z.
			this.c = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5);
			this.style = style;
			this.tier = tier;
			this.onFinish = onFinish;
			// Lengths in ticks: GOOD is 30 + 10 * tier (60 at tier 3), and VOID, DISC and CORRUPT
			// are 60, so their delayed results arrive three seconds after the ritual; ARMOR is
			// 140.
			this.duration = switch (style) {
				case GOOD -> 30 + 10 * tier;
				case NEUTRAL -> 30;
				case BAD -> 40;
				case VOID -> 60;
				case DISC -> 60;
				case CORRUPT -> 60;
				case ARMOR -> 140;
			};
		}

		static void start(ServerLevel level, BlockPos pos, Style style, int tier, Runnable onFinish) {
			ACTIVE.add(new Animation(level, pos, style, tier, onFinish));
		}

		static void startOn(ServerLevel level, Entity entity, Style style, int tier, Runnable onFinish) {
			Animation anim = new Animation(level, entity.m_20183_(), style, tier, onFinish);
			anim.follow = entity;
			// The block-based centre set by the constructor is replaced with the entity's exact
			// position.
			anim.c = entity.m_20182_();
			ACTIVE.add(anim);
		}

		boolean tick() {
			// If the entity has died or changed level, the centre stays where it last was.
			if (follow != null && follow.m_6084_() && follow.m_9236_() == level) {
				c = follow.m_20182_(); // track the entity while it is alive in this level
			}
			// progress runs from 0 up to (duration - 1) / duration and never reaches 1, e.g. 59/60
			// on the last tick of a 60-tick animation.
			double progress = (double) age / duration;
			switch (style) {
				case GOOD -> tickGood(progress);
				case NEUTRAL -> tickNeutral(progress);
				case BAD -> tickBad(progress);
				case VOID -> tickVoid(progress);
				case DISC -> tickDisc(progress);
				case CORRUPT -> tickCorrupt(progress);
				case ARMOR -> tickArmor(progress);
			}
			// age is incremented after drawing, so frames 0 to duration - 1 are drawn, and the
			// burst and onFinish run on the same tick as the last frame.
			age++;
			if (age >= duration) {
				burst();
				if (onFinish != null) onFinish.run();
				return true;
			}
			return false;
		}

		/**
		 * Example, tier 2: radius 1.1, height 2.9 and three strands 120 degrees apart, spiralling
		 * upward while the radius shrinks by up to 30 percent.
		 */
		private void tickGood(double progress) {
			double radius = 0.6 + 0.25 * tier;
			double height = 1.5 + 0.7 * tier;
			int strands = 1 + tier;
			for (int k = 0; k < strands; k++) {
				double angle = age * 0.4 + k * (Math.PI * 2 / strands);
				double rr = radius * (1.0 - progress * 0.3);
				spawn(ParticleTypes.f_123810_, c.f_82479_ + Math.cos(angle) * rr, c.f_82480_ + 0.2 + progress * height, c.f_82481_ + Math.sin(angle) * rr);
			}
			// the mod's petrichor motes rising from the centre
			level.m_8767_(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get(),
					c.f_82479_, c.f_82480_ + 0.3 + progress * height * 0.5, c.f_82481_, 1, 0.15, 0.1, 0.15, 0.01);
			// Every 6 ticks, an expanding ring of 16 + 4 * tier points.
			if (age % 6 == 0) ring(ParticleTypes.f_175827_, radius * 1.2 + progress * radius * 2.0, 16 + 4 * tier, c.f_82480_ + 0.1);
			if (tier >= 2 && age % 4 == 0) level.m_8767_(ParticleTypes.f_123809_, c.f_82479_, c.f_82480_ + 1.2, c.f_82481_, 6 * tier, 0.6, 0.4, 0.6, 0.3);
		}

		private void tickNeutral(double progress) {
			// Two opposite points spiral inward from radius 1.3 to just above 0.1.
			double rr = 1.2 * (1.0 - progress) + 0.1;
			for (int k = 0; k < 2; k++) {
				double angle = age * 0.5 + k * Math.PI;
				spawn(ParticleTypes.f_123760_, c.f_82479_ + Math.cos(angle) * rr, c.f_82480_ + 0.2 + progress * 1.2, c.f_82481_ + Math.sin(angle) * rr);
			}
			level.m_8767_(ParticleTypes.f_123762_, c.f_82479_, c.f_82480_ + 0.3, c.f_82481_, 1, 0.2, 0.1, 0.2, 0.01);
		}

		private void tickBad(double progress) {
			// Six points fall from 1.5 above the centre while the radius closes from 1.8 toward
			// 0.2.
			double rr = 1.6 * (1.0 - progress) + 0.2;
			double y = c.f_82480_ + 1.5 - progress * 1.3;
			for (int k = 0; k < 6; k++) {
				double angle = age * 0.3 + k * (Math.PI / 3);
				spawn(ParticleTypes.f_123746_, c.f_82479_ + Math.cos(angle) * rr, y, c.f_82481_ + Math.sin(angle) * rr);
			}
			level.m_8767_(ParticleTypes.f_123765_, c.f_82479_, c.f_82480_ + 1.2 - progress, c.f_82481_, 2, 0.3, 0.1, 0.3, 0.0);
		}

		private void tickVoid(double progress) {
			// Three strands narrow from radius 1.3 to 0.8; the second particle type is offset by
			// one radian and rises more slowly.
			double radius = 1.3 - 0.5 * progress;
			for (int k = 0; k < 3; k++) {
				double angle = age * 0.35 + k * (Math.PI * 2 / 3);
				spawn(ParticleTypes.f_123746_, c.f_82479_ + Math.cos(angle) * radius, c.f_82480_ + 0.1 + progress * 4.0, c.f_82481_ + Math.sin(angle) * radius);
				spawn(ParticleTypes.f_235898_, c.f_82479_ + Math.cos(angle + 1.0) * radius, c.f_82480_ + 0.1 + progress * 3.0, c.f_82481_ + Math.sin(angle + 1.0) * radius);
			}
			level.m_8767_(ParticleTypes.f_123755_, c.f_82479_, c.f_82480_ + 0.5, c.f_82481_, 2, 0.5, 0.3, 0.5, 0.01);
			// From the halfway point, an extra cloud is added every tick.
			if (progress > 0.5) level.m_8767_(ParticleTypes.f_123789_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 8, 0.8, 0.8, 0.8, 0.15);
			if (age % 10 == 0) ring(ParticleTypes.f_123765_, 2.0 * (1.0 - progress) + 0.3, 20, c.f_82480_ + 0.1);
		}

		private void tickDisc(double progress) {
			// bobbing height above the altar
			double y = c.f_82480_ + 1.3 + Math.sin(age * 0.2) * 0.1;
			// three counter-rotating rings of different radius
			if (age % 2 == 0) {
				for (int k = 0; k < 3; k++) {
					// Ring k has radius 0.35, 0.65 or 0.95 with 6, 10 or 14 points; the outer two
					// turn forward and the middle one backward, at 0.25, 0.35 and 0.45 radians per
					// tick.
					double rr = 0.35 + 0.3 * k;
					int points = 6 + 4 * k;
					double rot = age * (0.25 + 0.1 * k) * (k % 2 == 0 ? 1 : -1);
					for (int i = 0; i < points; i++) {
						double ang = rot + i * (Math.PI * 2 / points);
						spawn(ParticleTypes.f_175827_, c.f_82479_ + Math.cos(ang) * rr, y, c.f_82481_ + Math.sin(ang) * rr);
					}
				}
			}
			spawn(ParticleTypes.f_123810_, c.f_82479_, c.f_82480_ + 0.2 + progress * 2.5, c.f_82481_);
			// two notes orbiting upwards, cycling through colours
			for (int i = 0; i < 2; i++) {
				double ang = age * 0.5 + i * Math.PI;
				// Hue advances 0.05 per tick and wraps at 1; the two notes are half a colour cycle
				// apart.
				note(c.f_82479_ + Math.cos(ang) * 0.9, c.f_82480_ + 0.5 + progress * 2.5, c.f_82481_ + Math.sin(ang) * 0.9, (age * 0.05 + i * 0.5) % 1.0);
			}
		}

		private void tickCorrupt(double progress) {
			// a tightening spiral in three counter-rotating layers
			double radius = 2.2 * (1.0 - progress) + 0.3;
			for (int h = 0; h < 3; h++) {
				double y = c.f_82480_ + 0.3 + h * 0.8 + progress * 0.5;
				for (int i = 0; i < 6; i++) {
					double ang = age * (0.3 + 0.1 * h) * (h % 2 == 0 ? 1 : -1) + i * (Math.PI / 3);
					spawn(ParticleTypes.f_235898_, c.f_82479_ + Math.cos(ang) * radius, y, c.f_82481_ + Math.sin(ang) * radius);
				}
			}
			// veins rising from the stone
			for (int k = 0; k < 4; k++) {
				double ang = age * 0.4 + k * (Math.PI / 2);
				spawn(ParticleTypes.f_123745_, c.f_82479_ + Math.cos(ang) * 0.9, c.f_82480_ + 0.1 + progress * 3.0, c.f_82481_ + Math.sin(ang) * 0.9);
			}
			level.m_8767_(ParticleTypes.f_123765_, c.f_82479_, c.f_82480_ + 1.5, c.f_82481_, 3, 0.4, 0.3, 0.4, 0.0);
			if (progress > 0.5) level.m_8767_(ParticleTypes.f_123755_, c.f_82479_, c.f_82480_ + 0.5, c.f_82481_, 3, 0.7, 0.2, 0.7, 0.02);
			// A sound every 15 ticks, four times over the 60-tick animation.
			if (age % 15 == 0) level.m_5594_(null, BlockPos.m_274446_(c), SoundEvents.f_215762_, SoundSource.BLOCKS, 1.0F, 0.6F);
		}

		/**
		 * Ignores progress and works on age directly, since the frame numbers below are fixed
		 * points in the 140-tick ARMOR animation.
		 */
		private void tickArmor(double unused) {
			// build-up until frame 100, the burst at 100, then the aftermath
			int frame = age;
			RandomSource r = level.m_213780_();

			// sound cues at the start and shortly before the burst
			if (frame == 0) playMod(level, c, "calamitaslaugh", 2.0F, 0.85F);
			if (frame == 70) playMod(level, c, "yharimahhscare", 2.0F, 0.6F);

			if (frame < 100) {
				// repeated sound that speeds up and rises in pitch
				int interval = frame < 40 ? 20 : frame < 70 ? 12 : 7;
				if (frame % interval == 0) {
					float p = 0.5F + frame * 0.004F;
					level.m_5594_(null, BlockPos.m_274446_(c), SoundEvents.f_215762_, SoundSource.PLAYERS, 1.5F, p);
				}
				// a blood ring that widens over time
				if (frame % 3 == 0) ring(Fx.BLOOD_DUST, 0.4 + frame * 0.035, 28, c.f_82480_ + 0.05);
				// eight bone pillars growing around the player
				if (frame >= 10 && frame % 2 == 0) {
					// grow goes from 0 to 1 over frames 10 to 70, and the height follows an
					// ease-out cubic: at frame 40 grow is 0.5, giving 0.4 + 2.4 * 0.875 = 2.5
					// blocks.
					double grow = Math.min(1.0, (frame - 10) / 60.0);
					double h = 0.4 + 2.4 * (1.0 - Math.pow(1.0 - grow, 3));
					for (int i = 0; i < 8; i++) {
						double ang = i * (Math.PI / 4) + 0.2;
						double sx = c.f_82479_ + Math.cos(ang) * 2.4, sz = c.f_82481_ + Math.sin(ang) * 2.4;
						level.m_8767_(Fx.BONE, sx, c.f_82480_ + r.m_188500_() * h, sz, 2, 0.05, 0.0, 0.05, 0.0);
						level.m_8767_(ParticleTypes.f_123790_, sx, c.f_82480_ + h, sz, 1, 0.1, 0.1, 0.1, 0.0);
					}
				}
				// blood and bone spiralling inward
				if (frame >= 30) {
					double q = (frame - 30) / 70.0; // full torrent by frame 100
					for (int k = 0; k < 3; k++) {
						double ang = frame * 0.5 + k * (Math.PI * 2 / 3);
						// At frame 65, q is 0.5, so the blood strands sit at radius 1.5 and height
						// 1.2.
						double rr = 2.0 * (1.0 - q) + 0.5;
						spawn(Fx.BLOOD, c.f_82479_ + Math.cos(ang) * rr, c.f_82480_ + q * 2.4, c.f_82481_ + Math.sin(ang) * rr);
					}
					for (int k = 0; k < 2; k++) {
						double ang = -frame * 0.35 + k * Math.PI;
						double rr = 1.6 * (1.0 - q) + 0.6;
						level.m_8767_(Fx.BONE, c.f_82479_ + Math.cos(ang) * rr, c.f_82480_ + 1.0 + Math.sin(frame * 0.3 + k) * 0.4,
								c.f_82481_ + Math.sin(ang) * rr, 2, 0.05, 0.05, 0.05, 0.0);
					}
					level.m_8767_(ParticleTypes.f_123784_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 6, 1.2, 1.0, 1.2, 0.0);
					level.m_8767_(ParticleTypes.f_123765_, c.f_82479_, c.f_82480_ + 0.2, c.f_82481_, 2, 1.2, 0.1, 1.2, 0.0);
				}
			} else if (frame == 100) {
				// The burst is drawn once, on frame 100 only.
				armorBurst();
			} else {
				// aftermath: expanding rings and a blood helix
				int t = frame - 100;
				// t counts from 1 after the burst, and rings are drawn on even t; they grow 0.25
				// and 0.18 blocks per aftermath frame, so the last ones, at t = 38, reach 9.5 and
				// about 6.8.
				if (t % 2 == 0) {
					ring(Fx.BLOOD_DUST, t * 0.25, 40, c.f_82480_ + 0.1);
					ring(Fx.BONE, t * 0.18, 24, c.f_82480_ + 0.15);
				}
				for (int k = 0; k < 2; k++) {
					double ang = frame * 0.6 + k * Math.PI;
					// Height cycles as (frame % 22) * 0.1, climbing from 0 to 2.1 and then
					// restarting.
					spawn(Fx.BLOOD, c.f_82479_ + Math.cos(ang) * 0.8, c.f_82480_ + (frame % 22) * 0.1, c.f_82481_ + Math.sin(ang) * 0.8);
				}
				level.m_8767_(ParticleTypes.f_123783_, c.f_82479_, c.f_82480_ + 1.2, c.f_82481_, 4, 1.0, 1.0, 1.0, 0.0);
				level.m_8767_(ParticleTypes.f_123784_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 3, 0.9, 1.0, 0.9, 0.0);
			}
		}

		private void armorBurst() {
			// the burst: flash, souls, bone and blood
			level.m_8767_(ParticleTypes.f_123747_, c.f_82479_, c.f_82480_ + 1.2, c.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
			level.m_8767_(ParticleTypes.f_123812_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
			level.m_8767_(ParticleTypes.f_235902_, c.f_82479_, c.f_82480_ + 0.6, c.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
			level.m_8767_(ParticleTypes.f_235902_, c.f_82479_, c.f_82480_ + 1.6, c.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
			level.m_8767_(Fx.BONE, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 150, 0.6, 0.9, 0.6, 0.6);
			level.m_8767_(Fx.BLOOD_CHUNK, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 120, 0.6, 0.9, 0.6, 0.5);
			level.m_8767_(ParticleTypes.f_123755_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 60, 0.8, 0.9, 0.8, 0.06);
			level.m_8767_(ParticleTypes.f_123765_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 60, 0.8, 0.9, 0.8, 0.15);
			ring(Fx.BLOOD_DUST, 3.0, 48, c.f_82480_ + 0.1);
			// visual-only lightning
			LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
			if (bolt != null) {
				bolt.m_20219_(c);
				bolt.m_20874_(true);
				level.m_7967_(bolt);
			}
			playMod(level, c, "parrypeak", 2.0F, 0.6F);
			playMod(level, c, "mirrormadnessend", 2.0F, 0.7F);
			level.m_5594_(null, BlockPos.m_274446_(c), SoundEvents.f_215771_, SoundSource.PLAYERS, 1.5F, 0.6F);
			level.m_5594_(null, BlockPos.m_274446_(c), SoundEvents.f_12563_, SoundSource.PLAYERS, 0.8F, 0.6F);
		}

		private void note(double x, double y, double z, double hue) {
			// With a count of 0, the offsets are sent as a direction-style parameter instead of a
			// spread; here the first offset carries a hue from 0 to 1.
			level.m_8767_(ParticleTypes.f_123758_, x, y, z, 0, hue, 0.0, 0.0, 1.0);
		}

		/**
		 * Drawn once when the animation ends, before onFinish runs; GOOD grows with tier, adding a
		 * second particle burst from tier 2 and a ring from tier 3.
		 */
		private void burst() {
			switch (style) {
				case GOOD -> {
					level.m_8767_(ParticleTypes.f_123747_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
					level.m_8767_(ParticleTypes.f_123767_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 20 * tier, 0.4, 0.4, 0.4, 0.4);
					if (tier >= 2) level.m_8767_(ParticleTypes.f_123815_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 25 * tier, 0.3, 0.3, 0.3, 0.25);
					if (tier >= 3) ring(ParticleTypes.f_123810_, 2.5, 40, c.f_82480_ + 1.0);
					level.m_5594_(null, BlockPos.m_274446_(c), tier >= 3 ? SoundEvents.f_12496_ : SoundEvents.f_12275_, SoundSource.BLOCKS, 1.0F, tier >= 3 ? 1.0F : 1.3F);
				}
				case NEUTRAL -> level.m_8767_(ParticleTypes.f_123755_, c.f_82479_, c.f_82480_ + 0.8, c.f_82481_, 15, 0.4, 0.4, 0.4, 0.03);
				case BAD -> {
					level.m_8767_(ParticleTypes.f_235898_, c.f_82479_, c.f_82480_ + 0.8, c.f_82481_, 20, 0.4, 0.4, 0.4, 0.06);
					level.m_8767_(ParticleTypes.f_123762_, c.f_82479_, c.f_82480_ + 0.8, c.f_82481_, 30, 0.5, 0.5, 0.5, 0.04);
				}
				case VOID -> {
					level.m_8767_(ParticleTypes.f_123755_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 40, 0.6, 0.8, 0.6, 0.03);
					level.m_8767_(ParticleTypes.f_123765_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 40, 0.6, 0.8, 0.6, 0.1);
					level.m_8767_(ParticleTypes.f_123746_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 30, 0.5, 0.8, 0.5, 0.08);
				}
				case DISC -> {
					level.m_8767_(ParticleTypes.f_123747_, c.f_82479_, c.f_82480_ + 1.3, c.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
					level.m_8767_(ParticleTypes.f_123815_, c.f_82479_, c.f_82480_ + 1.3, c.f_82481_, 40, 0.3, 0.3, 0.3, 0.25);
					level.m_8767_(ParticleTypes.f_123767_, c.f_82479_, c.f_82480_ + 1.3, c.f_82481_, 30, 0.4, 0.4, 0.4, 0.4);
					RandomSource nr = level.m_213780_();
					// 24 notes at random spots around the centre, with hues spread evenly as i /
					// 24.
					for (int i = 0; i < 24; i++) {
						note(c.f_82479_ + (nr.m_188500_() - 0.5) * 1.6, c.f_82480_ + 1.0 + nr.m_188500_() * 1.2,
								c.f_82481_ + (nr.m_188500_() - 0.5) * 1.6, i / 24.0);
					}
					ring(ParticleTypes.f_123810_, 2.0, 32, c.f_82480_ + 1.3);
					BlockPos bp = BlockPos.m_274446_(c);
					level.m_5594_(null, bp, SoundEvents.f_12496_, SoundSource.BLOCKS, 1.0F, 1.0F);
					level.m_5594_(null, bp, SoundEvents.f_144243_, SoundSource.BLOCKS, 1.0F, 1.6F);
				}
				case CORRUPT -> {
					level.m_8767_(ParticleTypes.f_235902_, c.f_82479_, c.f_82480_ + 1.2, c.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
					level.m_8767_(ParticleTypes.f_123755_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 60, 0.8, 0.8, 0.8, 0.04);
					level.m_8767_(ParticleTypes.f_235898_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 40, 0.6, 0.8, 0.6, 0.1);
					level.m_8767_(ParticleTypes.f_123765_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 40, 0.8, 0.8, 0.8, 0.12);
					ring(ParticleTypes.f_123745_, 2.5, 32, c.f_82480_ + 0.2);
					level.m_5594_(null, BlockPos.m_274446_(c), SoundEvents.f_215771_, SoundSource.BLOCKS, 1.0F, 0.7F);
				}
				case ARMOR -> {
					level.m_8767_(ParticleTypes.f_123765_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 30, 0.5, 0.8, 0.5, 0.08);
					level.m_8767_(ParticleTypes.f_123783_, c.f_82479_, c.f_82480_ + 1.0, c.f_82481_, 40, 0.8, 0.9, 0.8, 0.0);
				}
			}
		}

		// low-level pieces

		private void spawn(ParticleOptions type, double x, double y, double z) {
			// One particle exactly at the point, with no spread and no speed.
			level.m_8767_(type, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
		}

		/**
		 * Evenly spaced points on a horizontal circle around the centre at height y; 16 points are
		 * 22.5 degrees apart.
		 */
		private void ring(ParticleOptions type, double radius, int points, double y) {
			for (int i = 0; i < points; i++) {
				double angle = i * (Math.PI * 2 / points);
				spawn(type, c.f_82479_ + Math.cos(angle) * radius, y, c.f_82481_ + Math.sin(angle) * radius);
			}
		}
	}

	// ─── UTILITIES ──────────────────────────────────────────────────────────
	private static void drop(ServerLevel level, BlockPos pos, ItemStack stack) {
		// The stack appears 1.2 blocks above the fountain block's centre, over the container it
		// came from.
		ItemEntity e = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 1.2, pos.m_123343_() + 0.5, stack);
		e.m_32060_();
		level.m_7967_(e);
	}

	private static void msg(Player player, String text) {
		player.m_5661_(Component.m_237113_(text), true);
	}

	/**
	 * Builds a damage source from the damage type registry entry named umbracite_wqol:madness,
	 * looked up again on each call.
	 */
	private static DamageSource madnessSource(ServerLevel level) {
		return new DamageSource(level.m_9598_()
				.m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
						new ResourceLocation("umbracite_wqol", "madness"))));
	}
}
