// Stand-in for Minecraft's ItemStack (the real game is not available here).
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	// EMPTY
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	// getItem
	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	// isEmpty
	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	// getCount
	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	// setCount
	public void m_41764_(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	// shrink
	public void m_41774_(int amount) {
		count -= amount;
	}

	public ItemStack split(int amount) {
		int n = Math.min(amount, count);
		ItemStack part = m_41777_();
		part.m_41764_(n);
		m_41774_(n);
		return part;
	}

	// getMaxStackSize
	public int m_41741_() {
		return m_41720_().getMaxStackSize();
	}

	// copy
	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	// hasTag
	public boolean m_41782_() {
		return !m_41619_() && tag != null && !tag.getAllKeys().isEmpty();
	}

	// getTag
	public CompoundTag m_41783_() {
		return tag;
	}

	// getOrCreateTag
	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public boolean isStackable() {
		// Damage is ignored, unlike Minecraft, where a damaged damageable stack is not stackable.
		return m_41741_() > 1;
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		// An empty tag counts as no tag, unlike Minecraft, which compares the stored tags as they
		// are.
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.m_41782_() ? a.tag : null, b.m_41782_() ? b.tag : null);
	}

	public int getDamageValue() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	// setDamageValue
	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public boolean isDamageableItem() {
		return !m_41619_() && m_41720_().getMaxDamage() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	// hurt: true when the stack breaks
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		if (!isDamageableItem())
			return false;
		// The random source and player are ignored, so Unbreaking never spares damage and no
		// player trigger fires, unlike Minecraft.
		int damage = getDamageValue() + amount;
		m_41721_(damage);
		return damage >= m_41720_().getMaxDamage();
	}

	// hurtAndBreak
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Creative players wear items down too, unlike Minecraft, which skips the damage for them.
		if (!entity.m_9236_().m_5776_() && m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer sp ? sp : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	// enchant
	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
		entry.m_128405_("lvl", level);
		ListTag list = m_41784_().m_128437_("Enchantments", 10);
		list.add(entry);
		tag.m_128365_("Enchantments", list);
	}

	public boolean isEnchanted() {
		return tag != null && !tag.m_128437_("Enchantments", 10).isEmpty();
	}

	// save
	public CompoundTag m_41739_(CompoundTag out) {
		out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		out.m_128405_("Count", m_41613_());
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	// of
	public static ItemStack m_41712_(CompoundTag in) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id"))), in.m_128451_("Count"));
		if (in.m_128425_("tag", 10))
			stack.tag = in.m_128469_("tag").m_6426_();
		return stack;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
