/*
 * Checks the mod's items through a simulated player. It covers eating umbracite, the enchanted
 * blades, the phantom step and fortification abilities, the soul amulet, armour wear, where
 * enchantments apply, music discs and the mold's crafting remainder. The static helpers effect and
 * heard are shared with EffectsTest. The hold helper puts a fresh, optionally enchanted stack in
 * the main hand and returns it, so a test can inspect its count, damage or tag afterwards.
 */
package net.mcreator.drozcinem;

import static net.mcreator.drozcinem.init.UmbraciteWqolModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.drozcinem.init.UmbraciteWqolModEnchantments;
import net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects.MIRROR_MADNESS;

class ItemsTest extends GameTestBase {
	static void effect(LivingEntity e, MobEffect effect, int duration, int amplifier) {
		MobEffectInstance i = e.getEffect(effect);
		assertNotNull(i, effect + " missing");
		// Duration and amplifier are compared as one string, so a failure shows both at once,
		// labelled with the effect.
		assertEquals(duration + " " + amplifier, i.getDuration() + " " + i.getAmplifier(), effect.toString());
	}

	static boolean heard(Level level, String id) {
		return level.heard(SoundEvent.m_262824_(new ResourceLocation(id)));
	}

	ItemStack hold(RegistryObject<Item> item, RegistryObject<Enchantment> ench) {
		ItemStack stack = new ItemStack(item.get());
		// Enchantments are always applied at level 1.
		if (ench != null)
			stack.m_41663_(ench.get(), 1);
		player.setItemInHand(MAIN_HAND, stack);
		return stack;
	}

	LivingEntity cow(int x) {
		return EntityType.COW.m_262496_(level, new BlockPos(x, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void eatingUmbraciteDrivesMadUnlessAlreadyMad() {
		ItemStack refined = hold(REFINED_UMBRACITE, null);
		player.useItemFully(MAIN_HAND);
		effect(player, MIRROR_MADNESS.get(), 60, 1);
		// A fully used single item leaves the held stack at count 0.
		assertEquals(0, refined.m_41613_());
		assertEquals(new FoodProperties(0, 0, true), REFINED_UMBRACITE.get().foodProperties());
		assertTrue(REFINED_UMBRACITE.get().m_5812_(refined));

		player.m_21195_(MIRROR_MADNESS.get());
		// A weaker 10-tick, amplifier 0 instance is in place, so eating must leave it unchanged
		// rather than replace it.
		player.m_7292_(new MobEffectInstance(MIRROR_MADNESS.get(), 10, 0));
		hold(REFINED_UMBRACITE, null);
		player.useItemFully(MAIN_HAND);
		effect(player, MIRROR_MADNESS.get(), 10, 0);
		// Waits those 10 ticks out, so the gemstone part starts with no madness.
		server.tick(10);

		ItemStack gem = hold(UMBRACITE_GEMSTONE, null);
		gem.m_41764_(16);
		assertEquals(16, gem.m_41741_());
		assertEquals(new FoodProperties(10, 1.5F, true), UMBRACITE_GEMSTONE.get().foodProperties());
		player.rightClickItem(MAIN_HAND);
		// Madness is still absent 59 ticks after the right click; it arrives only on the 60th
		// tick, at 2500 ticks and amplifier 1, and the stack drops from 16 to 15.
		server.tick(59);
		assertFalse(player.m_21023_(MIRROR_MADNESS.get()));
		server.tick();
		effect(player, MIRROR_MADNESS.get(), 2500, 1);
		assertEquals(15, gem.m_41613_());
	}

	@Test
	void petrichorStainedBladesMaddenWhatTheyHit() {
		for (RegistryObject<Item> blade : List.of(RITUAL_KNIFE, NEWWEAPONTRY)) {
			LivingEntity plain = cow(2), stained = cow(4), mad = cow(6);
			hold(blade, null);
			// Without the enchantment a landed hit gives no madness.
			assertTrue(player.attack(plain));
			assertFalse(plain.m_21023_(MIRROR_MADNESS.get()));
			ItemStack stack = hold(blade, UmbraciteWqolModEnchantments.PETRICHOR_STAINED);
			assertTrue(player.attack(stained));
			effect(stained, MIRROR_MADNESS.get(), 60, 1);
			mad.m_7292_(new MobEffectInstance(MIRROR_MADNESS.get(), 10, 0));
			player.attack(mad);
			effect(mad, MIRROR_MADNESS.get(), 10, 0);
			// a blow that does not land while the mob is still invulnerable does nothing
			assertFalse(player.attack(plain));
			assertFalse(plain.m_21023_(MIRROR_MADNESS.get()));
			// Only the two landed enchanted hits cost durability, 1 each; the missed blow costs
			// none.
			assertEquals(2, stack.getDamageValue());
		}
		ItemStack knife = hold(RITUAL_KNIFE, null);
		// With the damage value set to 699, one more landed hit leaves the held knife stack empty.
		knife.m_41721_(699);
		player.attack(cow(8));
		assertTrue(knife.m_41619_());
		Item k = RITUAL_KNIFE.get();
		// Two repair materials are accepted and a third is refused.
		assertTrue(k.isValidRepairItem(knife, new ItemStack(Items.f_42451_)) && k.isValidRepairItem(knife, new ItemStack(Items.f_42416_)));
		assertFalse(k.isValidRepairItem(knife, new ItemStack(Items.f_42415_)));
	}

	@Test
	void phantomStepTurnsThePlayerIntoASpectatorForSixtyTicks() {
		hold(NEWWEAPONTRY, null);
		// Without phantom step the right click changes nothing: the game mode stays survival, and
		// no sound or particle is recorded.
		player.rightClickItem(MAIN_HAND);
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		assertTrue(level.sounds.isEmpty() && level.particles.isEmpty());

		hold(NEWWEAPONTRY, UmbraciteWqolModEnchantments.PHANTOM_STEP);
		player.rightClickItem(MAIN_HAND);
		assertEquals(GameType.SPECTATOR, player.f_8941_.m_9290_());
		assertTrue(heard(level, "block.bell.resonate"));
		assertEquals(300, level.particleCount(ParticleTypes.f_123762_));
		assertEquals(300, level.particleCount(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get()));
		// Using the ability puts a 600-tick cooldown on the item.
		assertEquals(600, player.m_36335_().remaining(NEWWEAPONTRY.get()));
		for (int t = 1; t <= 60; t++) {
			assertEquals(GameType.SPECTATOR, player.f_8941_.m_9290_());
			// Moving the player to x equal to the tick number lets the smoke trail be matched to
			// positions.
			player.setPos(t, 64, 0);
			server.tick();
		}
		// one burst of travel smoke a tick, where the player is
		var trail = level.particles.stream().filter(p -> p.type() == UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get()).map(p -> (int) p.x()).toList();
		// Exactly one smoke particle per tick at the player's x, from 1 to 60; after the 60th tick
		// survival returns.
		assertEquals(java.util.stream.IntStream.rangeClosed(1, 60).boxed().toList(), trail);
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		// a creative player gets creative back
		server.tick(540);
		player.m_143403_(GameType.CREATIVE);
		player.rightClickItem(MAIN_HAND);
		assertEquals(GameType.SPECTATOR, player.f_8941_.m_9290_());
		server.tick(60);
		// The mode the player had before the ability, here creative, is what comes back.
		assertEquals(GameType.CREATIVE, player.f_8941_.m_9290_());
	}

	@Test
	void fortificationParryMakesThePlayerInvulnerableForThirtyTicks() {
		ServerPlayer foe = server.addPlayer("Foe");
		// While FORTIFIED is already active, the parry does not set the f_35934_ flag.
		player.m_7292_(new MobEffectInstance(UmbraciteWqolModMobEffects.FORTIFIED.get(), 5, 0));
		ItemStack sword = hold(SECONDWEAPONRTRY, UmbraciteWqolModEnchantments.FORTIFICATION);
		player.rightClickItem(MAIN_HAND);
		assertFalse(player.m_150110_().f_35934_);
		server.tick(5);

		hold(SECONDWEAPONRTRY, null);
		// An unenchanted sword gives no FORTIFIED.
		player.rightClickItem(MAIN_HAND);
		assertFalse(player.m_21023_(UmbraciteWqolModMobEffects.FORTIFIED.get()));

		// The same enchanted stack is reused, so its "invincibility" tag can be checked being set
		// and then cleared.
		player.setItemInHand(MAIN_HAND, sword);
		player.rightClickItem(MAIN_HAND);
		effect(player, UmbraciteWqolModMobEffects.FORTIFIED.get(), 30, 1);
		assertTrue(player.m_150110_().f_35934_ && sword.m_41783_().m_128471_("invincibility"));
		assertEquals(20, level.particleCount(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get()));
		assertTrue(heard(level, "umbracite_wqol:parrypeak"));
		// The foe's attack fails while the parry holds.
		assertFalse(foe.attack(player));
		server.tick(29);
		assertTrue(player.m_150110_().f_35934_);
		// On the 30th tick both the flag and the tag are cleared, two effects are given at 70
		// ticks and amplifier 5, and a 1400-tick cooldown starts; attacks land again.
		server.tick();
		assertFalse(player.m_150110_().f_35934_ || sword.m_41783_().m_128471_("invincibility"));
		effect(player, net.minecraft.world.effect.MobEffects.f_19606_, 70, 5);
		effect(player, net.minecraft.world.effect.MobEffects.f_19617_, 70, 5);
		assertEquals(1400, player.m_36335_().remaining(SECONDWEAPONRTRY.get()));
		assertTrue(foe.attack(player));
	}

	@Test
	void theSoulAmuletCapturesTheMobsItNames() {
		List<EntityType<?>> types = List.of(EntityType.COW, EntityType.VILLAGER, EntityType.f_20501_, EntityType.BLAZE, EntityType.SHEEP, EntityType.PIG, EntityType.CHICKEN, EntityType.f_217015_, EntityType.BEE,
				EntityType.FOX);
		List<String> names = List.of("Cow", "Villager", "Zombie", "Blaze", "Sheep", "Pig", "Chicken", "Warden", "Bee", "Fox");
		var property = net.minecraft.client.renderer.item.ItemProperties.getProperty(SOUL_AMULET.get(), new ResourceLocation("umbracite_wqol:soul_amulet_propertyvalueprovider"));
		for (int i = 0; i < types.size(); i++) {
			ItemStack amulet = hold(SOUL_AMULET, null);
			LivingEntity mob = (LivingEntity) types.get(i).m_262496_(level, new BlockPos(2, 64, 0), MobSpawnType.MOB_SUMMONED);
			// Sounds are cleared so that heard only sees what this attack played.
			level.sounds.clear();
			player.attack(mob);
			// m_213877_ reports true for each of the ten listed mobs, and the amulet gets a
			// boolean tag named after the mob.
			assertTrue(mob.m_213877_(), names.get(i));
			assertTrue(amulet.m_41783_().m_128471_(names.get(i)));
			assertEquals(1.0F, property.call(amulet, null, player, 0));
			assertTrue(heard(level, "block.amethyst_block.chime"));
			// a marked amulet captures nothing more, and no longer chimes
			LivingEntity next = cow(4);
			level.sounds.clear();
			player.attack(next);
			assertFalse(next.m_213877_());
			assertTrue(level.sounds.isEmpty());
		}
		ItemStack amulet = hold(SOUL_AMULET, null);
		LivingEntity skeleton = EntityType.f_20524_.m_262496_(level, new BlockPos(2, 64, 0), MobSpawnType.MOB_SUMMONED);
		level.sounds.clear();
		player.attack(skeleton);
		// A mob outside the list stays, the property stays 0 and the amulet still chimes.
		assertFalse(skeleton.m_213877_());
		assertEquals(0F, property.call(amulet, null, player, 0));
		assertTrue(heard(level, "block.amethyst_block.chime"));
	}

	@Test
	void eachUmbraciteArmourPieceBreaksAfterItsOwnSlotsWear() {
		List<RegistryObject<Item>> pieces = List.of(UMBRACITE_ARMOR_SET_HELMET, UMBRACITE_ARMOR_SET_CHESTPLATE, UMBRACITE_ARMOR_SET_LEGGINGS, UMBRACITE_ARMOR_SET_BOOTS);
		// Each piece's wear limit: for the helmet, 362 damage is survived and one more point, 363
		// in all, breaks it.
		int[] wear = {363, 528, 495, 429};
		for (int i = 0; i < 4; i++) {
			ItemStack piece = new ItemStack(pieces.get(i).get());
			assertFalse(piece.m_220157_(wear[i] - 1, null, player), pieces.get(i).getId().toString());
			assertTrue(piece.m_220157_(1, null, player));
		}
	}

	@Test
	void theModsEnchantmentsGoOnlyWhereTheirClassesSay() {
		Enchantment fort = UmbraciteWqolModEnchantments.FORTIFICATION.get(), step = UmbraciteWqolModEnchantments.PHANTOM_STEP.get(), stain = UmbraciteWqolModEnchantments.PETRICHOR_STAINED.get(),
				sharp = net.minecraft.world.item.enchantment.Enchantments.f_44977_;
		List<RegistryObject<Item>> items = List.of(RITUAL_KNIFE, NEWWEAPONTRY, SECONDWEAPONRTRY, REFINED_UMBRACITE);
		// Fortification fits only the second weapon, phantom step only the first, and petrichor
		// stained both the knife and the first weapon.
		for (Enchantment e : List.of(fort, step, stain))
			assertEquals(e == fort ? "secondweaponrtry" : e == step ? "newweapontry" : "ritual_knife newweapontry",
					String.join(" ", items.stream().filter(i -> e.canApplyAtEnchantingTable(new ItemStack(i.get()))).map(i -> i.getId().m_135815_()).toList()));
		// Each pair is checked in both directions; sharpness, f_44977_, combines with
		// fortification and phantom step but not with petrichor stained.
		assertFalse(fort.m_44695_(step) || step.m_44695_(fort) || fort.m_44695_(stain) || stain.m_44695_(step) || stain.m_44695_(sharp) || sharp.m_44695_(stain));
		assertTrue(fort.m_44695_(sharp) && step.m_44695_(sharp));
		assertTrue(stain.m_6589_() && !fort.m_6589_() && !step.m_6589_());
	}

	@Test
	void discsPlayTheirSoundsShowTheirOwnDescriptionsAndTheMoldComesBack() {
		String[] discs = ("yharon_ost yharonostpeak forbidden_disc xerocpeakmusicdisc dawidcinemadisk actualwildfirepeak sabatondisk sabatonrubicon deltarunedisk gardenofhopesanddreams "
				+ "robindisk robincinemsing phantomlibertydisc cpphantompainpeak masquerade masqueradegoated unslept unslept infinite_amethyst actualamethyst").split(" ");
		BlockPos jukebox = new BlockPos(3, 64, 3);
		java.util.Set<String> shown = new java.util.HashSet<>();
		for (int i = 0; i < discs.length; i += 2) {
			Item disc = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new ResourceLocation("umbracite_wqol", discs[i]));
			level.insertDisc(jukebox, new ItemStack(disc));
			// The newest recorded sound must be this disc's, so each insertion plays exactly its
			// own track.
			assertEquals(new ResourceLocation("umbracite_wqol", discs[i + 1]), level.sounds.get(level.sounds.size() - 1).sound().location());
			List<net.minecraft.network.chat.Component> tooltip = new java.util.ArrayList<>();
			disc.m_7373_(new ItemStack(disc), level, tooltip, null);
			// A first tooltip line still ending in ".desc" would mean the description key has no
			// translation.
			assertFalse(tooltip.get(0).getString().endsWith(".desc"), discs[i]);
			shown.add(tooltip.get(0).getString());
		}
		assertEquals(10, level.sounds.size());
		// Ten distinct descriptions, one per disc, so no two discs share text.
		assertEquals(10, shown.size());

		ItemStack used = new ItemStack(UMBRACITE_MOLD.get());
		used.m_41784_().m_128379_("worn", true);
		assertTrue(used.m_41720_().m_41470_());
		// A mold marked "worn" leaves one fresh mold as its crafting remainder, with no tag
		// carried over.
		ItemStack left = used.m_41720_().getCraftingRemainingItem(used);
		assertEquals(UMBRACITE_MOLD.get(), left.m_41720_());
		assertEquals(1, left.m_41613_());
		assertFalse(left.m_41782_());
	}
}
