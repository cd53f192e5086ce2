// Stand-in for Minecraft's SwordItem (the real game is not available here).
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends TieredItem {
	private final float attackDamage;

	/**
	 * Speed is ignored and no attribute modifiers are built, unlike Minecraft.
	 */
	public SwordItem(Tier tier, int damage, float speed, Properties properties) {
		super(tier, properties);
		this.attackDamage = damage + tier.m_6631_();
	}

	public float getDamage() {
		return attackDamage;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.m_41622_(1, attacker, e -> e.broadcastBreakEvent(EquipmentSlot.MAINHAND));
		return true;
	}
}
