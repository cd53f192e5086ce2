/*
 * Checks the mod's client-side pieces against the running client. It covers each particle type's
 * particle and how that particle moves and expires, and the armour models and textures each
 * umbracite piece uses per equipment slot. It also covers the arm swing of the other chestplate
 * model and the tint of placed strange leaves. Tests use the player and level inherited from
 * GameTestBase and the client reached through Minecraft.m_91087_().
 */
package net.mcreator.drozcinem.client;

import static net.mcreator.drozcinem.init.UmbraciteWqolModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.drozcinem.GameTestBase;
import net.mcreator.drozcinem.client.model.*;
import net.mcreator.drozcinem.client.particle.*;
import net.mcreator.drozcinem.init.UmbraciteWqolModBlocks;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class ClientPartsTest extends GameTestBase {
	private final Minecraft mc = Minecraft.m_91087_();

	@Test
	void eachParticleTypeMakesItsParticleWhichMovesAndExpiresAsItsClassSets() {
		// every roll 1: the default quad size is 0.2
		mc.f_91073_.setRandom(new RandomSource(0) {
			// Every float roll the client level makes returns 1 for the rest of this test, so the
			// sizes, quad sizes and lifetimes in the table below are exact.
			@Override
			public float m_188501_() {
				return 1;
			}
		});
		// type, class, size, quad size, lifetime, moves with the spawn speed
		Object[][] cases = {{UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR, SummonedpetrichorParticle.class, 0.3F, 0.28F, 10, 1},
				{UmbraciteWqolModParticleTypes.TRAVEL_SMOKE, TravelSmokeParticle.class, 0.2F, 0.4F, 7, 0},
				{UmbraciteWqolModParticleTypes.SCARYEYESBOO, ScaryeyesbooParticle.class, 0.2F, 0.3F, 20, 1}};
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			SimpleParticleType type = ((RegistryObject<SimpleParticleType>) c[0]).get();
			mc.f_91073_.m_7106_(type, 1, 2, 3, 0.5, 1, -0.25);
			// Index 0 is the particle just spawned only because the previous case ended with the
			// list asserted empty.
			TextureSheetParticle p = (TextureSheetParticle) mc.particleEngine.particles.get(0);
			assertEquals(c[1], p.getClass());
			assertArrayEquals(new float[]{(float) c[2], (float) c[2]}, p.size());
			assertEquals((float) c[3], p.quadSize(), 1e-6);
			// The particle's sprite must be the one registered under its own type's id.
			assertEquals(ForgeRegistries.PARTICLE_TYPES.getKey(type), p.sprite());
			// k is 1 when the particle keeps its spawn speed and 0 when it stays put.
			// SUMMONEDPETRICHOR moves from (1, 2, 3) to (1.5, 3, 2.75) in one tick, while
			// TRAVEL_SMOKE stays at (1, 2, 3).
			int k = (int) c[5];
			mc.tick();
			assertArrayEquals(new double[]{1 + 0.5 * k, 2 + k, 3 - 0.25 * k}, p.position());
			// Together with the tick above this makes lifetime ticks in all, after which the
			// particle must still be alive; the next tick removes it, so TRAVEL_SMOKE survives 7
			// ticks and is gone on the 8th.
			for (int t = 1; t < (int) c[4]; t++)
				mc.tick();
			assertEquals(List.of(p), mc.particleEngine.particles);
			mc.tick();
			assertEquals(List.of(), mc.particleEngine.particles);
		}
	}

	@Test
	void eachArmourPieceIsDrawnWithTheModsBakedPartsForItsSlot() {
		EntityModelSet set = mc.m_167973_();
		var chest = new Modelagainumbracitechestplate<>(set.m_171103_(Modelagainumbracitechestplate.LAYER_LOCATION));
		var helmet = new ModelumbracitehelmetV2<>(set.m_171103_(ModelumbracitehelmetV2.LAYER_LOCATION));
		var pants = new Modelumbracoolpants<>(set.m_171103_(Modelumbracoolpants.LAYER_LOCATION));
		var boots = new Modelumbraboots<>(set.m_171103_(Modelumbraboots.LAYER_LOCATION));
		// parts in the order head, body, right arm, left arm, right leg, left leg; 24 vertices a cube
		piece(UMBRACITE_ARMOR_SET_HELMET, EquipmentSlot.HEAD, "umbracitehelmet", 24, helmet.Head, null, null, null, null, null);
		// The chestplate has 56 cubes at 24 vertices each; the leggings and boots below have two
		// cubes each, 48 vertices.
		piece(UMBRACITE_ARMOR_SET_CHESTPLATE, EquipmentSlot.CHEST, "umbracitechestplate", 56 * 24, null, chest.Armor_chest, chest.Right, chest.Left, null, null);
		piece(UMBRACITE_ARMOR_SET_LEGGINGS, EquipmentSlot.LEGS, "umbracoolpants", 48, null, null, null, null, pants.RightLeg, pants.LeftLeg);
		piece(UMBRACITE_ARMOR_SET_BOOTS, EquipmentSlot.FEET, "umbraboots", 48, null, null, null, null, boots.RightBoot, boots.LeftBoot);
	}

	@Test
	void theOtherChestplateModelSwingsItsArmsInOppositePhaseAndMapsItsRightArmInsideItsTexture() {
		var model = new Modelumbracitechestplate<>(Modelumbracitechestplate.createBodyLayer().bakeRoot());
		// With the second argument 1 and the rest 0, the left arm's f_104203_ becomes 1 and the
		// right arm's -1 while the chest stays 0, so the arms swing in opposite phase.
		model.m_6973_(player, 0, 1, 0, 0, 0);
		assertEquals(1, model.Left_Arm_Armor.f_104203_, 1e-6);
		assertEquals(-1, model.Right_Arm_Armor.f_104203_, 1e-6);
		assertEquals(0, model.Armor_chest.f_104203_);
		List<ModelPart.Cube> right = new java.util.ArrayList<>(model.Right_Arm_Armor.cubes);
		// Gathers the right arm's own cubes plus those of its nine children, cube_r23 to cube_r31;
		// each must have a non-negative texture u and v.
		for (int i = 23; i <= 31; i++)
			right.addAll(model.Right_Arm_Armor.m_171324_("cube_r" + i).cubes);
		assertTrue(right.stream().allMatch(c -> c.u() >= 0 && c.v() >= 0));
	}

	/**
	 * Gets the humanoid armour model the item supplies for the slot and compares its six parts
	 * with the expected baked parts. A null expected part means that part must have no cubes and
	 * an f_104200_ of 0. It then renders the whole model into a fresh buffer to count vertices and
	 * checks the item's armour texture path.
	 */
	private void piece(RegistryObject<Item> item, EquipmentSlot slot, String texture, int vertices, ModelPart... expected) {
		ItemStack stack = new ItemStack(item.get());
		HumanoidModel<?> model = IClientItemExtensions.of(item.get()).getHumanoidArmorModel(player, stack, slot, null);
		ModelPart[] parts = {model.f_102808_, model.f_102810_, model.f_102811_, model.f_102812_, model.f_102813_, model.f_102814_};
		for (int i = 0; i < 6; i++) {
			assertEquals(expected[i] == null ? List.of() : expected[i].cubes, parts[i].cubes);
			assertEquals(expected[i] == null ? 0 : expected[i].f_104200_, parts[i].f_104200_);
		}
		BufferBuilder buffer = new BufferBuilder();
		// Every part is drawn, so the vertex count also catches cubes left on parts that should be
		// empty.
		model.m_7695_(new PoseStack(), buffer, 0xF000F0, 0, 1, 1, 1, 1);
		assertEquals(vertices, buffer.vertices);
		assertEquals("umbracite_wqol:textures/entities/" + texture + ".png", item.get().getArmorTexture(stack, player, slot, null));
	}

	@Test
	void placedStrangeLeavesTakeTheirRegisteredTint() {
		BlockPos pos = new BlockPos(3, 64, 3);
		level.setBlock(pos, UmbraciteWqolModBlocks.STRANGE_LEAVES.get());
		// The tint is read for the state actually placed in the level at that position, with tint
		// index 0.
		assertEquals(FoliageColor.m_46113_(), mc.blockColors.getColor(level.m_8055_(pos), level, pos, 0));
	}
}
