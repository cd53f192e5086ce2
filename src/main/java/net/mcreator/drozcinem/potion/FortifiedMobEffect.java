/*
 * Defines a beneficial status effect with a translation key and a colour int passed to MobEffect;
 * it has no behaviour of its own, and m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.drozcinem.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FortifiedMobEffect extends MobEffect {
	public FortifiedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6974059);
	}

	@Override
	public String m_19481_() {
		return "effect.umbracite_wqol.fortified";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
