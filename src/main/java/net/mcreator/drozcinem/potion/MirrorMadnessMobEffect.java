/*
 * Defines a harmful status effect tied to three procedures: m_6385_ runs the started-applied one,
 * m_6742_ the active-tick one and m_6386_ the expiry one. Each procedure gets the entity's level
 * and the entity, and none gets the amplifier. m_6584_ returns true for any input, so nothing here
 * limits how often the tick procedure runs.
 */
package net.mcreator.drozcinem.potion;

import net.mcreator.drozcinem.procedures.MirrorMadnessEffectExpiresProcedure;
import net.mcreator.drozcinem.procedures.MirrorMadnessEffectStartedappliedProcedure;
import net.mcreator.drozcinem.procedures.MirrorMadnessOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MirrorMadnessMobEffect extends MobEffect {
	public MirrorMadnessMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public String m_19481_() {
		return "effect.umbracite_wqol.mirror_madness";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		MirrorMadnessEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MirrorMadnessOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call runs first, so whatever the base class does with attributeMap is
		// finished before the expiry procedure acts on the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		MirrorMadnessEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
