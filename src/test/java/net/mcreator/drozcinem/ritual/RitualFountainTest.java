/*
 * Exercises the petrichor fountain block: what a right-click does with a non-knife item or while
 * sneaking, and the rites run by striking a filled fountain with the ritual knife. Each rite is
 * checked for its toll on knife, health and cooldown and for the tiered roll, whose weights depend
 * on the offered items and on Fortified. The special rites tried before that roll and the effects
 * that land after a delay are checked too. pin swaps in a scripted random source so a test can
 * choose each outcome, and bounds records every int roll's range so weight totals can be asserted.
 */
package net.mcreator.drozcinem.ritual;

import static net.mcreator.drozcinem.init.UmbraciteWqolModItems.*;
import static net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.drozcinem.GameTestBase;
import net.mcreator.drozcinem.init.UmbraciteWqolModBlocks;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;

class RitualFountainTest extends GameTestBase {
	/**
	 * placeFountainAndHoldKnife puts a new fountain here before each test.
	 */
	static final BlockPos AT = new BlockPos(0, 64, 3);
	/**
	 * The bounds passed to each int roll since the last pin, in call order; the tests read
	 * bounds.get(0), the first int roll, as the total weight of the tiered roll.
	 */
	final List<Integer> bounds = new ArrayList<>();
	Container fountain;
	/**
	 * Kept so that damage can be read from the very stack the player holds.
	 */
	ItemStack knife;

	@BeforeEach
	void placeFountainAndHoldKnife() {
		level.setBlock(AT, UmbraciteWqolModBlocks.PETRICHOR_FOUNTAIN.get());
		fountain = (Container) level.m_7702_(AT);
		knife = new ItemStack(RITUAL_KNIFE.get());
		player.m_8061_(EquipmentSlot.MAINHAND, knife);
	}

	/** Scripts the level's next rolls in call order (booleans as 1/0); later rolls stay seeded. Records int bounds. */
	void pin(Number... rolls) {
		Deque<Number> q = new ArrayDeque<>(List.of(rolls));
		// Cleared here so that each pin starts a fresh record.
		bounds.clear();
		// Seed 7 drives every roll once the script runs out. All four overrides pop the same
		// queue, so scripted values must be listed in the exact order the rite asks for them,
		// whatever their type.
		level.setRandom(new RandomSource(7) {
			public int m_188503_(int bound) {
				// The bound is recorded even when the value comes from the seeded fallback.
				bounds.add(bound);
				return q.isEmpty() ? super.m_188503_(bound) : q.poll().intValue();
			}

			public float m_188501_() {
				return q.isEmpty() ? super.m_188501_() : q.poll().floatValue();
			}

			public double m_188500_() {
				return q.isEmpty() ? super.m_188500_() : q.poll().doubleValue();
			}

			public boolean m_188499_() {
				return q.isEmpty() ? super.m_188499_() : q.poll().intValue() == 1;
			}
		});
	}

	static ItemStack s(ItemLike item, int count) {
		return new ItemStack(item, count);
	}

	/** Nine stacks of counts 1..9, alternating the two items. */
	static ItemStack[] nine(ItemLike a, ItemLike b) {
		ItemStack[] stacks = new ItemStack[9];
		for (int i = 0; i < 9; i++)
			stacks[i] = s(i % 2 == 0 ? a : b, i + 1);
		return stacks;
	}

	static String xyz(Entity e) {
		// For example, a drop at the fountain's centre top reads "0.5,65.2,3.5".
		return e.m_20185_() + "," + e.m_20186_() + "," + e.m_20189_();
	}

	void fill(ItemStack... stacks) {
		for (int i = 0; i < stacks.length; i++)
			fountain.m_6836_(i, stacks[i]);
	}

	RightClickBlock rite(ItemStack... stacks) {
		fill(stacks);
		return player.rightClickBlock(AT, MAIN_HAND);
	}

	/** Once the knife has cooled, at full health: the given rolls, one of each item, a click; what the player reads. */
	String offer(List<Number> rolls, ItemLike... items) {
		// 40 ticks outlast the knife cooldown left by a previous offer.
		server.tick(40);
		// Health is reset to 20 before each offer, so the 2-point toll cannot kill across repeated
		// offers.
		player.m_21153_(20);
		pin(rolls.toArray(new Number[0]));
		for (int i = 0; i < items.length; i++)
			fountain.m_6836_(i, s(items[i], 1));
		player.rightClickBlock(AT, MAIN_HAND);
		return player.lastMessage();
	}

	List<ItemEntity> drops() {
		return level.entitiesOf(ItemEntity.class);
	}

	void assertTollPaid() {
		// A paid toll means the fountain is emptied, the knife takes 2 damage, health drops from
		// 20 to 18, and the knife cools down for 40 ticks.
		assertTrue(fountain.m_7983_());
		assertEquals(2, knife.getDamageValue());
		assertEquals(18F, player.m_21223_());
		assertEquals(40, player.m_36335_().remaining(RITUAL_KNIFE.get()));
	}

	@Test
	void anyOtherItemOpensTheFountainsSlotsUnlessSneaking() {
		player.m_8061_(EquipmentSlot.MAINHAND, s(f_42416_, 5));
		// Clicking a different block at (5, 64, 5) is left uncancelled even with the fountain
		// present.
		level.setBlock(new BlockPos(5, 64, 5), Blocks.f_50453_);
		assertFalse(player.rightClickBlock(new BlockPos(5, 64, 5), MAIN_HAND).isCanceled());
		player.setShiftKeyDown(true);
		// Sneaking leaves the click uncancelled and opens no menu.
		assertFalse(rite().isCanceled());
		assertSame(player.inventoryMenu, player.f_36096_);

		player.setShiftKeyDown(false);
		// Not sneaking with a non-knife item opens the fountain's slots as a chest menu over the
		// same container.
		RightClickBlock click = rite();
		assertTrue(click.isCanceled());
		assertEquals(InteractionResult.SUCCESS, click.getCancellationResult());
		ChestMenu menu = (ChestMenu) player.f_36096_;
		assertSame(MenuType.f_39957_, menu.getType());
		assertSame(fountain, menu.getContainer());
		assertEquals("Petrichor Diffuser", Minecraft.m_91087_().f_91080_.getTitle().getString());
		menu.clicked(36, 0, ClickType.QUICK_MOVE, player); // the held stack, shift-clicked in
		player.closeContainer();
		// All 5 held items have moved into fountain slot 0, and the hand is empty.
		assertEquals(5, fountain.m_8020_(0).m_41613_());
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void theKnifeRunsTheTieredRitualThenCoolsDown() {
		// An int roll of 0 picks the first outcome of the row.
		pin(0); // LOOT
		RightClickBlock click = rite(s(REFINED_UMBRACITE.get(), 1), s(PEBBLE.get(), 2), s(UMBRACITE_GEMSTONE.get(), 1), s(f_42416_, 3));
		assertTrue(click.isCanceled());
		assertEquals(InteractionResult.SUCCESS, click.getCancellationResult());
		assertTollPaid();
		assertTrue(player.getLastDamageSource().is(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("umbracite_wqol", "madness"))));
		assertTrue(level.heard(SoundEvents.f_11736_));
		assertEquals("The diffuser gives something back.", player.lastMessage());
		assertEquals(3, drops().size()); // the pebble's tier
		// Every drop spawns at the fountain's centre, 1.2 above its base: (0.5, 65.2, 3.5).
		for (ItemEntity drop : drops())
			assertEquals("0.5,65.2,3.5", xyz(drop));

		// Struck again at once, inside the 40-tick cooldown: nothing is taken, the knife takes no
		// damage and no message is added.
		rite(s(PEBBLE.get(), 1), s(f_42416_, 1));
		assertFalse(fountain.m_7983_());
		assertEquals(2, knife.getDamageValue());
		assertEquals(1, player.messages.size());

		// One summoned petrichor particle appears per tick for 59 ticks, then the closing particle
		// on tick 60, counted from the first rite.
		server.tick(59);
		assertEquals(59, level.particleCount(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get()));
		assertEquals(0, level.particleCount(ParticleTypes.f_123747_));
		server.tick(1);
		assertEquals(1, level.particleCount(ParticleTypes.f_123747_));
	}

	@Test
	void eachOutcomeShowsItsResultAtTheEndOfItsRange() {
		// tier 2 row, no bonus: 30 20 10 10 10 5 5 10 15
		ItemLike gem = UMBRACITE_GEMSTONE.get();
		// The weights total 115, with cumulative range ends 30, 50, 60, 70, 80, 85, 90, 100 and
		// 115. Each roll here is the last value of its range (29, 49, 59 and so on) and must still
		// pick that outcome.
		assertEquals("The diffuser gives something back.", offer(List.of(29), gem, f_42416_, f_42451_));
		assertEquals(2, drops().size());
		assertEquals("Warmth settles over you.", offer(List.of(49), gem, f_42416_, f_42451_));
		assertEquals(2400, player.getEffect(FORTIFIED.get()).getDuration());
		assertEquals(400, player.getEffect(MobEffects.f_19605_).getDuration());
		// Fortified is removed because it halves some weights and would shift every later range.
		player.m_21195_(FORTIFIED.get());
		assertEquals("Everything sharpens.", offer(List.of(59), gem, f_42416_, f_42451_));
		assertEquals(2400, player.getEffect(MIRROR_CLARITY.get()).getDuration());
		assertEquals("Something answers the call, and it is not friendly.", offer(List.of(69), gem, f_42416_, f_42451_));
		// Three hostile mobs of two kinds appear, within 2 blocks of the fountain's centre on x
		// and z and standing at y 65.
		assertEquals(3, level.entitiesOf(Monster.class).size());
		for (Monster mob : level.entitiesOf(Monster.class)) {
			assertTrue(mob.getType() == EntityType.f_20491_ || mob.getType() == EntityType.f_20495_);
			assertTrue(Math.abs(mob.m_20185_() - 0.5) <= 2 && mob.m_20186_() == 65 && Math.abs(mob.m_20189_() - 3.5) <= 2);
		}
		assertEquals("Knowledge pours out of the stone.", offer(List.of(79), gem, f_42416_, f_42451_));
		assertEquals(120, level.entitiesOf(ExperienceOrb.class).get(0).getValue());
		// After the 84 that picks lightning, the next rolls place the strike; these four put the
		// bolt at (5.5, 64, 0.5).
		assertEquals("The sky objects.", offer(List.of(84, 1, 2, 0, 0), gem, f_42416_, f_42451_));
		assertEquals("5.5,64.0,0.5", xyz(level.entitiesOf(LightningBolt.class).get(0)));
		// Likewise, the rolls after 89 choose the destination, here (-15.5, 66, 11.5).
		assertEquals("The ground lets go of you.", offer(List.of(89, 0.0, 0.75, 4), gem, f_42416_, f_42451_));
		assertEquals("-15.5,66.0,11.5", xyz(player));
		assertEquals("Your offering returns... changed? No, the same.", offer(List.of(99, 1), gem, f_42416_, f_42451_));
		// The last drop is one of the offered items, f_42451_.
		assertEquals(f_42451_, drops().get(drops().size() - 1).m_32055_().m_41720_());
		assertEquals("The mirrors look back.", offer(List.of(114), gem, f_42416_, f_42451_));
		assertEquals(400, player.getEffect(MIRROR_MADNESS.get()).getDuration());
	}

	@Test
	void offeringsTipTheRollAndFortifiedHalvesMadnessAndLightning() {
		// tier 1 row 40 15 10 10 15 0 5 0 15; each roll lies in its outcome's range only with the bonus where it belongs
		ItemLike refined = REFINED_UMBRACITE.get();
		// Tier 1's weights total 110. These three extra items raise the total to 170, and roll 50
		// lands in the loot range only with that bonus.
		assertEquals("The diffuser gives something back.", offer(List.of(50), refined, f_42415_, f_42616_, f_42417_));
		assertEquals(170, bounds.get(0));
		assertEquals("Something answers the call, and it is not friendly.", offer(List.of(100), refined, f_42500_, f_42583_, f_42591_));
		assertEquals(170, bounds.get(0));
		assertEquals("The ground lets go of you.", offer(List.of(100), refined, f_42584_));
		// One extra item adds 25, for a total of 135.
		assertEquals(135, bounds.get(0));
		assertEquals("Everything sharpens.", offer(List.of(80), refined, f_42525_, f_151056_));
		assertEquals(150, bounds.get(0));
		assertEquals("Knowledge pours out of the stone.", offer(List.of(100), refined, f_42534_, f_42612_));
		assertEquals(150, bounds.get(0));
		assertEquals("Your offering returns... changed? No, the same.", offer(List.of(100), refined, VIALOF_PETRICHOR.get()));
		// The vial alone adds 20, for a total of 130.
		assertEquals(130, bounds.get(0));
		// This warmth outcome grants Fortified, which is why the last offer uses the halved row.
		assertEquals("Warmth settles over you.", offer(List.of(70), refined, f_42436_, f_42677_));
		assertEquals(150, bounds.get(0));
		// now Fortified, tier 3: 25 20 5 15 5 10/2 5 10 25/2
		assertEquals("The ground lets go of you.", offer(List.of(75), PEBBLE.get(), f_42416_));
		// With integer halving the row is 25 20 5 15 5 5 5 10 12, totalling 102, with cumulative
		// ends 25, 45, 50, 65, 70, 75, 80. Roll 75 therefore falls in the seventh range, the
		// ground outcome; unhalved, the sixth range would run from 70 to 79.
		assertEquals(102, bounds.get(0));
	}

	@Test
	void specialRitesComeBeforeTheTieredRollAndArmourBeforeWardens() {
		// Corrupted umbracite among other items runs the warden rite instead of a tiered roll.
		rite(s(CORRUPTED_UMBRACITE.get(), 1), s(PEBBLE.get(), 1), s(f_42416_, 1));
		assertEquals("Something below has noticed you...", player.lastMessage());
		server.tick(40);
		// Four corrupted split 2 and 2 around one f_42481_ run the armour rite. That rite is
		// checked before the warden rite, which corrupted umbracite would otherwise trigger.
		rite(s(CORRUPTED_UMBRACITE.get(), 2), s(f_42481_, 1), s(CORRUPTED_UMBRACITE.get(), 2));
		assertEquals("Bone and blood answer. The armor closes around you.", player.lastMessage());
	}

	@Test
	void anEmptySlotSpoilsTheVoidAndRecordRitesAndFailuresCostOnlyAShortCooldown() {
		ItemStack[] bones = nine(f_42500_, f_42583_);
		bones[4] = ItemStack.f_41583_;
		// A fountain of f_42500_ and f_42583_ with one slot emptied fails. It costs only a 10-tick
		// cooldown, with no knife damage or health loss, and the items stay.
		rite(bones);
		assertEquals("The diffuser stays silent. It needs a catalyst.", player.lastMessage());
		assertEquals(10, player.m_36335_().remaining(RITUAL_KNIFE.get()));
		assertEquals(0, knife.getDamageValue());
		assertEquals(20F, player.m_21223_());
		assertEquals(f_42500_, fountain.m_8020_(0).m_41720_());
		server.tick(10);
		ItemStack[] gems = nine(f_42415_, f_42616_);
		gems[8] = ItemStack.f_41583_;
		// Cleared so that the identical failure message must come from this rite.
		player.messages.clear();
		rite(gems);
		assertEquals("The diffuser stays silent. It needs a catalyst.", player.lastMessage());
		server.tick(10);
		fountain.m_6211_();
		// A single item is too little for any rite: it gets a different message and the same cheap
		// failure, and the pebble stays.
		rite(s(PEBBLE.get(), 1));
		assertEquals("The diffuser hungers for offerings.", player.lastMessage());
		assertEquals(PEBBLE.get(), fountain.m_8020_(0).m_41720_());
	}

	@Test
	void aFountainFullOfBonesSendsTheLivingKnifeBearerToTheEnd() {
		ServerPlayer doomed = server.addPlayer("Doomed");
		doomed.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(RITUAL_KNIFE.get()));
		doomed.m_21153_(2); // the toll kills
		fill(nine(f_42500_, f_42583_));
		// The doomed player dies from the toll and so is never moved.
		doomed.rightClickBlock(AT, MAIN_HAND);
		assertFalse(doomed.m_6084_());

		player.f_19789_ = 7;
		// The bones work in either alternation.
		rite(nine(f_42583_, f_42500_));
		assertTollPaid();
		assertEquals("The bones remember where you are going...", player.lastMessage());
		// The player is still in this level after 59 ticks. On tick 60 they move to the
		// Level.f_46430_ dimension at (600.5, 100, 600.5) with f_19789_ cleared.
		server.tick(59);
		assertSame(level, player.m_9236_());
		server.tick(1);
		assertSame(server.m_129880_(Level.f_46430_), player.m_9236_());
		assertEquals("600.5,100.0,600.5", xyz(player));
		assertEquals(0F, player.f_19789_);
		assertEquals("Nothing is beneath you.", player.lastMessage());
		// The dead player stays in this level at its starting position.
		assertSame(level, doomed.m_9236_());
		assertEquals("0.5,64.0,0.5", xyz(doomed));
	}

	@Test
	void aFountainOfGemsRaisesAWeightedDiscWhenItsAnimationEnds() {
		pin(0.79F, 6); // the 80 % draw, then the 7th of 27 weights: 3 3 1 ...
		rite(nine(f_42415_, f_42616_));
		assertTollPaid();
		// The float draw records no bound, so the first recorded bound is the weighted pick over
		// 27.
		assertEquals(27, bounds.get(0));
		// Nothing appears until the animation's 60th tick, and then the disc drops at the
		// fountain.
		server.tick(59);
		assertTrue(drops().isEmpty());
		server.tick(1);
		assertEquals(FORBIDDEN_DISC.get(), drops().get(0).m_32055_().m_41720_());
		assertEquals("0.5,65.2,3.5", xyz(drops().get(0)));
		assertEquals("A record rises from the stone.", player.lastMessage());
	}

	@Test
	void aMissedDrawRefundsHalfOfEachStackRoundedDown() {
		// 0.8 misses where 0.79 hit, so the draw succeeds only below 0.8.
		pin(0.8F);
		rite(nine(f_42616_, f_42415_));
		assertEquals("The gems hum, but no record answers.", player.lastMessage());
		// The refund comes on tick 30, earlier than the 60-tick rewards.
		server.tick(29);
		assertTrue(drops().isEmpty());
		server.tick(1);
		// Halving counts 1 to 9 and rounding down gives 0, 1, 1, 2, 2, 3, 3, 4, 4; the zero makes
		// no drop, which leaves eight drops.
		assertEquals(List.of(1, 1, 2, 2, 3, 3, 4, 4), drops().stream().map(d -> d.m_32055_().m_41613_()).toList());
	}

	@Test
	void corruptedUmbraciteCallsAngryWardensAroundThePlayer() {
		pin(2); // three
		rite(s(f_42416_, 4), s(CORRUPTED_UMBRACITE.get(), 1));
		assertTollPaid();
		// The rite also applies this effect for 300 ticks straight away.
		assertEquals(300, player.getEffect(MobEffects.f_216964_).getDuration());
		assertEquals("Something below has noticed you...", player.lastMessage());
		server.tick(59);
		assertTrue(level.entitiesOf(Warden.class).isEmpty());
		server.tick(1);
		// The wardens appear only on tick 60.
		assertEquals(3, level.entitiesOf(Warden.class).size());
		for (Warden warden : level.entitiesOf(Warden.class)) {
			// Each warden has anger 150 toward the player and stands at y 64 within 3.5 of the
			// player's x and z (0.5, 0.5), so they gather around the player rather than the
			// fountain.
			assertEquals(150, warden.getAngerAt(player));
			assertTrue(Math.abs(warden.m_20185_() - 0.5) <= 3.5 && warden.m_20186_() == 64 && Math.abs(warden.m_20189_() - 0.5) <= 3.5);
		}
		assertEquals("They have come for you.", player.lastMessage());
	}
}
