/*
 * Checks what the petrichor fountain does when stepped on and how mirror madness and mirror
 * clarity behave tick by tick. Zombies serve as the affected mobs, and the player is used for
 * clarity. The effect and heard helpers come from ItemsTest and assert exact durations and
 * amplifiers or a played sound.
 */
package net.mcreator.drozcinem;

import static net.mcreator.drozcinem.ItemsTest.effect;
import static net.mcreator.drozcinem.ItemsTest.heard;
import static net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects.MIRROR_CLARITY;
import static net.mcreator.drozcinem.init.UmbraciteWqolModMobEffects.MIRROR_MADNESS;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.drozcinem.init.UmbraciteWqolModBlocks;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;

class EffectsTest extends GameTestBase {
	LivingEntity zombie() {
		return EntityType.f_20501_.m_262496_(level, new BlockPos(3, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void steppingOnTheFountainMaddensAndDarkens() {
		BlockPos pos = new BlockPos(2, 63, 2);
		level.setBlock(pos, UmbraciteWqolModBlocks.PETRICHOR_FOUNTAIN.get());
		LivingEntity walker = zombie(), dark = zombie();
		walker.stepOn(pos);
		effect(walker, MIRROR_MADNESS.get(), 200, 1);
		effect(walker, f_216964_, 200, 1);
		// each effect only when absent
		dark.m_7292_(new MobEffectInstance(f_216964_, 10, 0));
		dark.stepOn(pos);
		effect(dark, f_216964_, 10, 0);
		effect(dark, MIRROR_MADNESS.get(), 200, 1);
	}

	@Test
	void mirrorMadnessStaresHurtsDarkensAndEndsWithItsSound() {
		LivingEntity zombie = zombie();
		zombie.m_7292_(new MobEffectInstance(MIRROR_MADNESS.get(), 60, 1));
		// The 20 eye particles appear as soon as the effect is added, before any tick.
		assertEquals(20, level.particleCount(UmbraciteWqolModParticleTypes.SCARYEYESBOO.get()));
		server.tick();
		// The first tick already deals one point of damage, with the source message id "madness".
		assertEquals(19, zombie.m_21223_());
		assertEquals("madness", zombie.getLastDamageSource().type().msgId());
		effect(zombie, f_216964_, 1200, 2);
		server.tick(58);
		// After 58 more ticks the duration is 1199 rather than 1142, so the f_216964_ effect keeps
		// being renewed while madness lasts.
		effect(zombie, f_216964_, 1199, 2);
		assertTrue(zombie.m_21223_() < 19);
		assertFalse(heard(level, "umbracite_wqol:mirrormadnessend"));
		// The end sound plays only on the tick the 60-tick madness runs out, not before.
		server.tick();
		assertFalse(zombie.m_21023_(MIRROR_MADNESS.get()));
		assertTrue(heard(level, "umbracite_wqol:mirrormadnessend"));
	}

	@Test
	void mirrorClarityKeepsItsFourEffectsUp() {
		player.m_7292_(new MobEffectInstance(MIRROR_CLARITY.get(), 200, 1));
		assertEquals(30, level.particleCount(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get()));
		server.tick(50);
		// After 50 ticks the durations are 239 and 179 rather than counting down from a single
		// grant, so clarity keeps refreshing all four effects with fixed amplifiers 1, 3, 2 and
		// 10.
		effect(player, f_19619_, 239, 1);
		effect(player, f_19600_, 179, 3);
		effect(player, f_19606_, 179, 2);
		effect(player, f_19617_, 239, 10);
	}
}
