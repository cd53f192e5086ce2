/*
 * Drives the ritual armour rite end to end on a server player. Striking a petrichor fountain
 * holding four corrupted umbracite and one f_42481_ with the ritual knife turns the worn umbracite
 * set into bound ritual armour and hands over the Graven Divinity sword. The tests then check what
 * the binding keeps enforcing each tick, how it ends after 12000 ticks or on death with and
 * without the f_46133_ rule, and the sword's dash charges and cooldown. Each test starts from the
 * gear that gear() lays out, and most begin by calling bind().
 */
package net.mcreator.drozcinem.ritual;

import static net.mcreator.drozcinem.init.UmbraciteWqolModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.drozcinem.GameTestBase;
import net.mcreator.drozcinem.init.UmbraciteWqolModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

class RitualArmorTest extends GameTestBase {
	/**
	 * Each offer replaces whatever block stands here with a new, empty fountain.
	 */
	static final BlockPos AT = new BlockPos(3, 64, 0);
	/**
	 * Same order as worn(i) and the ritual pieces, so index i pairs a slot with its umbracite and
	 * ritual piece.
	 */
	static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

	NonNullList<ItemStack> main() {
		// The list the tests index as inventory slots 0 to 35; slot 0 is where the bound sword
		// must sit.
		return player.m_150109_().f_35974_;
	}

	static ItemStack of(Item item, int n) {
		return new ItemStack(item, n);
	}

	static boolean ritual(ItemStack s) {
		// Checks that the tag exists before reading it, so a stack with no tag counts as not
		// ritual.
		return s.m_41782_() && s.m_41783_().m_128471_("UmbraciteRitualArmor");
	}

	static Item worn(int i) {
		// Indices 0 to 3 map to helmet, chestplate, leggings and boots, matching SLOTS.
		return List.of(UMBRACITE_ARMOR_SET_HELMET, UMBRACITE_ARMOR_SET_CHESTPLATE, UMBRACITE_ARMOR_SET_LEGGINGS, UMBRACITE_ARMOR_SET_BOOTS).get(i).get();
	}

	/**
	 * Before each test the player wears the plain umbracite set, holds 3 of f_42415_ in slot 0 and
	 * the knife in slot 1. Binding saves this gear, and crumbling gives it back.
	 */
	@BeforeEach
	void gear() {
		for (int i = 0; i < 4; i++)
			player.m_8061_(SLOTS[i], new ItemStack(worn(i)));
		main().set(0, of(Items.f_42415_, 3));
		main().set(1, new ItemStack(RITUAL_KNIFE.get()));
	}

	/** Puts the stacks into a new fountain and strikes it with the knife in slot 1. */
	Container offer(ItemStack... stacks) {
		level.setBlock(AT, UmbraciteWqolModBlocks.PETRICHOR_FOUNTAIN.get());
		Container c = (Container) level.m_7702_(AT);
		for (int i = 0; i < stacks.length; i++)
			c.m_6836_(i, stacks[i]);
		// Selects slot 1, where gear() put the knife, so the click is a knife strike.
		player.m_150109_().f_35977_ = 1;
		player.rightClickBlock(AT, InteractionHand.MAIN_HAND);
		return c;
	}

	Container bind() {
		// The four corrupted umbracite are split 3 and 1 over two slots, so the rite must count
		// the item across stacks rather than per slot.
		return offer(of(CORRUPTED_UMBRACITE.get(), 3), of(CORRUPTED_UMBRACITE.get(), 1), of(Items.f_42481_, 1));
	}

	String dash(Player p) {
		p.rightClickItem(InteractionHand.MAIN_HAND);
		return p.lastMessage();
	}

	List<Level.Particles> trail() {
		// Only particles of this one type form the dash's trail; the binding burst and any other
		// particles are ignored.
		return level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123784_).toList();
	}

	@Test
	void theOfferingStruckWithTheKnifeBindsTheArmour() {
		// A successful binding consumes the whole offering.
		assertTrue(bind().m_7983_());
		List<Item> pieces = List.of(RITUAL_ARMOR_HELMET.get(), RITUAL_ARMOR_CHESTPLATE.get(), RITUAL_ARMOR_LEGGINGS.get(), RITUAL_ARMOR_BOOTS.get());
		for (int i = 0; i < 4; i++) {
			ItemStack piece = player.m_6844_(SLOTS[i]);
			assertEquals(pieces.get(i), piece.m_41720_());
			assertTrue(ritual(piece) && piece.m_41783_().m_128471_("Unbreakable"));
			assertEquals("minecraft:binding_curse", piece.m_41783_().m_128437_("Enchantments", 10).m_128728_(0).m_128461_("id"));
		}
		// The sword replaces the knife as the held item, and the selection moves to slot 0.
		assertEquals(0, player.m_150109_().f_35977_);
		assertEquals(GRAVEN_DIVINITY.get(), player.m_21205_().m_41720_());
		assertTrue(ritual(player.m_21205_()) && player.m_21205_().m_41783_().m_128471_("Unbreakable"));
		// Max health and current health are both 40 right after binding.
		assertEquals(40, player.m_21233_());
		assertEquals(40, player.m_21223_());
		assertEquals(1, player.getEffect(MobEffects.f_19600_).getAmplifier());
		assertEquals(1, player.getEffect(MobEffects.f_19596_).getAmplifier());
		assertNotNull(player.getEffect(MobEffects.f_19611_));
		assertEquals("Bone and blood answer. The armor closes around you.", player.lastMessage());
		// the animation follows the player and ends with its burst 140 ticks on
		player.setPos(20, 64, 20);
		// 139 ticks after the bind the 40-particle burst has not fired. The next tick fires it one
		// block above the player's new position, (20, 65, 20), not at the fountain.
		server.tick(139);
		assertFalse(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123783_ && p.count() == 40));
		server.tick(1);
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123783_ && p.count() == 40 && p.x() == 20 && p.y() == 65 && p.z() == 20));
	}

	@Test
	void aSecondOfferingWhileBoundIsRefusedAndConsumesNothing() {
		bind();
		// 40 ticks let the knife's cooldown from the first rite run out, so the second strike is
		// refused by the binding check rather than by the cooldown.
		server.tick(40);
		float health = player.m_21223_();
		Container c = bind();
		assertEquals("The armor already binds you.", player.lastMessage());
		// Nothing is consumed: the stack of 3 in slot 0 and the f_42481_ in slot 2 remain, health
		// is unchanged, and the knife still carries only the 2 damage of the first rite.
		assertEquals(3, c.m_8020_(0).m_41613_());
		assertEquals(Items.f_42481_, c.m_8020_(2).m_41720_());
		assertEquals(health, player.m_21223_());
		assertEquals(2, main().get(1).getDamageValue());
	}

	@Test
	void onlyExactlyFourCorruptedAndOneChestplateAndNothingElseBind() {
		// The four offerings are three corrupted, five corrupted, four plus a second f_42481_, and
		// four plus an f_42481_ and an f_42500_; each breaks the exact recipe.
		ItemStack[][] offerings = {{of(CORRUPTED_UMBRACITE.get(), 3), of(Items.f_42481_, 1)}, {of(CORRUPTED_UMBRACITE.get(), 5), of(Items.f_42481_, 1)},
				{of(CORRUPTED_UMBRACITE.get(), 4), of(Items.f_42481_, 1), of(Items.f_42481_, 1)}, {of(CORRUPTED_UMBRACITE.get(), 4), of(Items.f_42481_, 1), of(Items.f_42500_, 1)}};
		for (ItemStack[] offering : offerings) {
			offer(offering);
			// 41 ticks clear the 40-tick knife cooldown before the next offering, so a refusal
			// here comes from the recipe, not the cooldown.
			server.tick(41);
			assertEquals(worn(1), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		}
	}

	@Test
	void whileBoundTheSwordArmourEffectsAndHealthAreKeptAndRitualItemsCannotBeTossed() {
		bind();
		// Creates every kind of disorder at once. The sword moves to slot 5 and slot 0 is taken,
		// and copies of a ritual chestplate and the sword go to slots 9 and 10. Another copy goes
		// into f_35976_ slot 0 and onto the menu's carried stack, and the helmet is removed.
		ItemStack sword = main().get(0);
		main().set(5, sword);
		main().set(0, of(Items.f_42416_, 1));
		main().set(9, player.m_6844_(EquipmentSlot.CHEST).m_41777_());
		main().set(10, sword.m_41777_());
		player.m_150109_().f_35976_.set(0, main().get(9).m_41777_());
		player.f_36096_.m_142503_(main().get(9).m_41777_());
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		server.tick(1);
		// After one tick the same sword instance is back in slot 0. The item that took slot 0 has
		// moved to slot 2, the first empty slot, since the knife holds slot 1.
		assertSame(sword, main().get(0));
		assertTrue(main().get(5).m_41619_());
		assertEquals(Items.f_42416_, main().get(2).m_41720_());
		server.tick(19);
		// By tick 20 the helmet is restored and every copy, wherever it was, is gone.
		assertTrue(ritual(player.m_6844_(EquipmentSlot.HEAD)));
		assertTrue(main().get(9).m_41619_() && main().get(10).m_41619_() && player.m_150109_().f_35976_.get(0).m_41619_() && player.f_36096_.m_142621_().m_41619_());
		// 400 more ticks show that health and effects are kept up, not just applied once.
		server.tick(400);
		assertEquals(40, player.m_21233_());
		assertNotNull(player.getEffect(MobEffects.f_19600_));
		assertNotNull(player.getEffect(MobEffects.f_19596_));
		assertNotNull(player.getEffect(MobEffects.f_19611_));
		player.m_150109_().f_35977_ = 0;
		// Tossing slot 0 yields null and the ritual sword stays; slot 2 holds an ordinary item, so
		// tossing it works.
		assertNull(player.tossSelected());
		assertTrue(ritual(main().get(0)));
		player.m_150109_().f_35977_ = 2;
		assertNotNull(player.tossSelected());
	}

	@Test
	void theSwordIsFetchedFromTheOffhandOrCursorOrMadeAnewAndAFullInventoryDropsTheOccupant() {
		bind();
		ItemStack sword = main().get(0);
		// First case: the sword sits in f_35976_ slot 0 with slot 0 empty, and one tick moves that
		// same instance back.
		main().set(0, ItemStack.f_41583_);
		player.m_150109_().f_35976_.set(0, sword);
		server.tick(1);
		assertSame(sword, main().get(0));
		assertTrue(player.m_150109_().f_35976_.get(0).m_41619_());
		main().set(0, ItemStack.f_41583_);
		// Second case: the sword is the menu's carried stack.
		player.f_36096_.m_142503_(sword);
		server.tick(1);
		assertTrue(ritual(main().get(0)));
		assertTrue(player.f_36096_.m_142621_().m_41619_());
		// Third case: all 36 slots hold f_42481_. The sword still takes slot 0, and the displaced
		// f_42481_ drops as an item entity.
		for (int i = 0; i < 36; i++)
			main().set(i, of(Items.f_42481_, 1));
		server.tick(1);
		assertTrue(ritual(main().get(0)));
		assertEquals(Items.f_42481_, level.entitiesOf(ItemEntity.class).get(0).m_32055_().m_41720_());
	}

	@Test
	void aSwordShiftClickedIntoTheFountainIsTakenBackNotMadeAnew() {
		bind();
		// Slot 2 is not the knife, so the click opens the fountain's slots instead of running a
		// rite.
		player.m_150109_().f_35977_ = 2;
		player.rightClickBlock(AT, InteractionHand.MAIN_HAND);
		// The shift-click moves the ritual sword into fountain slot 0 and leaves inventory slot 0
		// empty, as the next assertion checks.
		player.f_36096_.clicked(36, 0, ClickType.QUICK_MOVE, player);
		Container c = (Container) level.m_7702_(AT);
		ItemStack sword = c.m_8020_(0);
		assertTrue(ritual(sword) && main().get(0).m_41619_());
		server.tick(1);
		assertTrue(c.m_7983_());
		// assertSame shows the sword was pulled back out of the fountain rather than replaced with
		// a new one.
		assertSame(sword, main().get(0));
	}

	@Test
	void after12000TicksTheArmourCrumblesAndTheOldGearComesBack() {
		bind();
		// One tick short of 12000 the binding still holds.
		server.tick(11999);
		assertTrue(ritual(player.m_6844_(EquipmentSlot.FEET)));
		// the boots' place is taken and the inventory is full: the saved boots drop
		player.m_8061_(EquipmentSlot.FEET, of(Items.f_42500_, 1));
		// Slots 0 and 1 hold the sword and knife, so filling slots 2 to 35 leaves no room
		// anywhere.
		for (int i = 2; i < 36; i++)
			main().set(i, of(Items.f_42481_, 1));
		// On tick 12000 the helmet, chestplate and leggings return to their slots. The occupied
		// feet slot keeps its f_42500_, so the saved boots drop. Slot 0 gets back the original 3
		// of f_42415_, and max health returns to 20 with the three effects gone.
		server.tick(1);
		for (int i = 0; i < 3; i++)
			assertEquals(worn(i), player.m_6844_(SLOTS[i]).m_41720_());
		assertEquals(Items.f_42500_, player.m_6844_(EquipmentSlot.FEET).m_41720_());
		assertEquals(worn(3), level.entitiesOf(ItemEntity.class).get(0).m_32055_().m_41720_());
		assertEquals(3, main().get(0).m_41613_());
		assertEquals(Items.f_42415_, main().get(0).m_41720_());
		assertEquals(20, player.m_21233_());
		assertEquals(20, player.m_21223_());
		assertNull(player.getEffect(MobEffects.f_19600_));
		assertNull(player.getEffect(MobEffects.f_19596_));
		assertNull(player.getEffect(MobEffects.f_19611_));
		assertEquals("The armor crumbles away.", player.lastMessage());
	}

	@Test
	void dyingBoundDropsTheSavedGearWhereThePlayerFellButNeverTheRitualGear() {
		bind();
		player.setPos(7, 70, 7);
		// 1000 damage kills the player outright at (7, 70, 7).
		player.m_6469_(player.getLastDamageSource(), 1000);
		List<ItemEntity> drops = level.entitiesOf(ItemEntity.class);
		// Sorted, the drops are the saved gear and inventory only; no ritual piece and no sword
		// appear in the list.
		assertEquals(List.of("minecraft:diamond", "umbracite_wqol:ritual_knife", "umbracite_wqol:umbracite_armor_set_boots", "umbracite_wqol:umbracite_armor_set_chestplate",
				"umbracite_wqol:umbracite_armor_set_helmet", "umbracite_wqol:umbracite_armor_set_leggings"), drops.stream().map(e -> e.m_32055_().m_41720_().toString()).sorted().toList());
		// Every drop lands exactly where the player died.
		assertTrue(drops.stream().allMatch(e -> e.m_20185_() == 7 && e.m_20186_() == 70 && e.m_20189_() == 7));
		ServerPlayer fresh = server.respawn(player);
		server.tick(20);
		// After respawn the inventory is empty and the binding does not carry over.
		assertTrue(fresh.m_150109_().m_7983_());
		assertEquals(20, fresh.m_21233_());
		assertNull(fresh.getEffect(MobEffects.f_19600_));
	}

	@Test
	void withKeepInventoryDeathTouchesNothingAndTheRespawnedPlayerStaysBound() {
		// With this game rule on, death drops nothing and the binding is kept.
		server.gameRules().set(GameRules.f_46133_, true);
		bind();
		// One dash spends a charge, and the 20 ticks let its spin end before the death.
		dash(player);
		server.tick(20);
		player.m_6469_(player.getLastDamageSource(), 1000);
		assertTrue(level.entitiesOf(ItemEntity.class).isEmpty());
		ServerPlayer fresh = server.respawn(player);
		server.tick(20);
		assertTrue(ritual(fresh.m_6844_(EquipmentSlot.HEAD)));
		assertEquals(40, fresh.m_21233_());
		// The respawned player keeps max health 40 but has health 20.
		assertEquals(20, fresh.m_21223_());
		assertNotNull(fresh.getEffect(MobEffects.f_19600_));
		// The charge count survives death: 1 is left after the one dash before it.
		assertEquals("Riptide charges left: 1", dash(fresh));
	}

	@Test
	void rightClickingGravenDivinityDashesAlongTheLookAndSpinsWithATrail() {
		// No binding here; holding the sword alone enables the dash.
		main().set(0, new ItemStack(GRAVEN_DIVINITY.get()));
		player.m_150109_().f_35977_ = 0;
		// Yaw 90 and pitch 45 give a look vector of (-√0.5, -√0.5, 0); scaled by 3, that is the
		// velocity checked below.
		player.setRot(90, 45);
		player.f_19789_ = 5;
		assertTrue(player.rightClickItem(InteractionHand.MAIN_HAND).isCanceled());
		Vec3 v = player.getDeltaMovement();
		assertEquals(-3 * Math.sqrt(0.5), v.f_82479_, 1e-4);
		assertEquals(-3 * Math.sqrt(0.5), v.f_82480_, 1e-4);
		assertEquals(0, v.f_82481_, 1e-4);
		// Despite the downward velocity the player ends at y 65.2, and f_19789_ is cleared from 5
		// to 0.
		assertEquals(65.2, player.m_20186_(), 1e-4);
		assertEquals(0, player.f_19789_);
		assertEquals("Riptide charges left: 2", player.lastMessage());
		player.setPos(10, 70, 10);
		server.tick(20);
		assertFalse(player.m_21209_());
		// 20 ticks of spin leave 19 trail particles, each one block above the player at (10, 71,
		// 10).
		assertEquals(19, trail().size());
		assertTrue(trail().stream().allMatch(p -> p.x() == 10 && p.y() == 71 && p.z() == 10));
		assertEquals("Riptide charges left: 1", dash(player));
		// The second dash leaves the height at 70.
		assertEquals(70, player.m_20186_());
		server.tick(20);
		// The third dash spends the last charge and starts a 400-tick item cooldown, shown as 20s.
		assertEquals("The blade goes cold. 20s", dash(player));
		assertEquals(400, player.m_36335_().remaining(GRAVEN_DIVINITY.get()));
	}

	@Test
	void noDashWhileSpinningOrCoolingNoTrailWithoutTheSwordAndABindingRestoresTheCharges() {
		main().set(0, new ItemStack(GRAVEN_DIVINITY.get()));
		player.m_150109_().f_35977_ = 0;
		dash(player);
		dash(player);
		// The second dash comes during the first one's spin and adds no message.
		assertEquals(1, player.messages.size());
		// Selecting slot 2 during the spin takes the sword out of hand, and no trail is left.
		player.m_150109_().f_35977_ = 2;
		server.tick(20);
		assertTrue(trail().isEmpty());
		player.m_150109_().f_35977_ = 0;
		dash(player);
		server.tick(20);
		dash(player);
		// The third dash spent the last charge; 21 ticks later the item cooldown blocks the click
		// entirely, so rightClickItem returns null and nothing is said.
		server.tick(21);
		int said = player.messages.size();
		assertNull(player.rightClickItem(InteractionHand.MAIN_HAND));
		assertEquals(said, player.messages.size());
		// a respawn loses the item's cooldown, not the dash's own
		server.gameRules().set(GameRules.f_46133_, true);
		player = server.respawn(player);
		// The dash's own cooldown survives the respawn: 21 of its 400 ticks have passed, leaving
		// 379 ticks, 18.95 s, shown as 19s.
		assertEquals("Graven Divinity is recharging... 19s", dash(player));
		server.tick(379);
		// 379 ticks finish that cooldown, and the next dash starts from full charges and leaves 2.
		assertEquals("Riptide charges left: 2", dash(player));
		server.tick(20);
		bind();
		// Without the binding this dash would leave 1; binding refilled the charges, so it leaves
		// 2.
		assertEquals("Riptide charges left: 2", dash(player));
	}
}
