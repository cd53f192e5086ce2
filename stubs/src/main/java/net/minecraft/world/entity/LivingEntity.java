// Stand-in for Minecraft's LivingEntity (the real game is not available here): health, hurt with its short invulnerability, effects, equipment and the spin attack.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	// invulnerableTime
	public int f_19802_;
	private float lastHurt;
	private DamageSource lastDamageSource;
	private int autoSpinAttackTicks;
	private InteractionHand usingHand;
	private int useRemaining;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(type.maxHealth());
		this.health = (float) type.maxHealth();
	}

	// getAttribute
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	// getHealth
	public float m_21223_() {
		return health;
	}

	// setHealth
	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	// getMaxHealth
	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).getValue();
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !isDeadOrDying();
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_() || level.m_5776_())
			return false;
		float damage = amount;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			damage = amount - lastHurt;
		} else {
			f_19802_ = 20;
		}
		lastHurt = amount;
		lastDamageSource = source;
		// Subtracts the raw amount; the game first lowers it for armor, the resistance effect and
		// absorption.
		m_21153_(health - damage);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	protected void die(DamageSource source) {
		// Removes the entity at once; the game drops loot and removes it after a 20-tick death
		// animation.
		m_146870_();
	}

	// hasEffect
	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return effects.get(effect);
	}

	// addEffect
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance current = effects.get(instance.getEffect());
		if (current != null)
			return current.update(instance);
		MobEffectInstance added = new MobEffectInstance(instance.getEffect(), instance.getDuration(), instance.getAmplifier());
		effects.put(instance.getEffect(), added);
		instance.getEffect().m_6385_(this, attributes, added.getAmplifier());
		return true;
	}

	// removeEffect
	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, attributes, removed.getAmplifier());
		return removed != null;
	}

	protected void tickEffects() {
		for (MobEffect effect : new ArrayList<>(effects.keySet())) {
			MobEffectInstance instance = effects.get(effect);
			if (instance != null && !instance.tick(this) && effects.get(effect) == instance)
				m_21195_(effect);
		}
	}

	// getItemBySlot
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	// setItemSlot
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	// getMainHandItem
	public ItemStack m_21205_() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	// broadcastBreakEvent(hand)
	public void m_21190_(InteractionHand hand) {
	}

	public void broadcastBreakEvent(EquipmentSlot slot) {
	}

	public void startUsingItem(InteractionHand hand) {
		usingHand = hand;
		useRemaining = getItemInHand(hand).m_41720_().m_8105_(getItemInHand(hand));
	}

	/** Finishes using the item in hand, as holding use until the end does. */
	public void completeUsingItem() {
		if (usingHand == null)
			return;
		InteractionHand hand = usingHand;
		usingHand = null;
		ItemStack stack = getItemInHand(hand);
		setItemInHand(hand, stack.m_41720_().m_5922_(stack, level, this));
	}

	// eat
	public ItemStack m_5584_(Level level, ItemStack stack) {
		// Only shrinks the stack; the game's eat also plays a sound and applies the food's
		// effects.
		stack.m_41774_(1);
		return stack;
	}

	// isAutoSpinAttack
	public boolean m_21209_() {
		return autoSpinAttackTicks > 0;
	}

	// startAutoSpinAttack
	public void m_204079_(int ticks) {
		autoSpinAttackTicks = ticks;
	}

	// randomTeleport: moves there when the spot is free
	public boolean m_20984_(double x, double y, double z, boolean broadcast) {
		AABB box = getType().m_20585_(x, y, z);
		// Tests only this exact spot; the game first lowers y onto the ground and also refuses
		// spots with liquid.
		if (!level.m_45772_(box))
			return false;
		setPos(x, y, z);
		return true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19802_ > 0)
			f_19802_--;
		if (autoSpinAttackTicks > 0)
			autoSpinAttackTicks--;
		tickEffects();
		// using an item runs for its use duration, then finishes
		if (usingHand != null && --useRemaining <= 0)
			completeUsingItem();
	}
}
