/*
 * Defines a beneficial status effect whose work is done by two procedures: m_6385_ hands the
 * entity's level and the entity to the started-applied procedure, and m_6742_ hands the entity to
 * the active-tick procedure. Since m_6584_ returns true for any duration and amplifier, nothing
 * here limits how often m_6742_ runs.
 */
package net.mcreator.drozcinem.potion;

import net.mcreator.drozcinem.procedures.MirrorClarityEffectStartedappliedProcedure;
import net.mcreator.drozcinem.procedures.MirrorClarityOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MirrorClarityMobEffect extends MobEffect {
	public MirrorClarityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}

	@Override
	public String m_19481_() {
		return "effect.umbracite_wqol.mirror_clarity";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		MirrorClarityEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is dropped, so every level of this effect behaves the same in the tick
		// procedure.
		MirrorClarityOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
