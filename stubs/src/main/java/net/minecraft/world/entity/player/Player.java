// Stand-in for Minecraft's Player (the real game is not available here), with what a player does, each routed as the real game routes it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
	private static final DamageSource PLAYER_ATTACK = new DamageSource(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("player")), new DamageType("player", 0.1F)));
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	private final GameProfile profile;
	public final AbstractContainerMenu inventoryMenu = new InventoryMenu();
	// containerMenu
	public AbstractContainerMenu f_36096_ = inventoryMenu;
	/** The messages shown to this player. */
	public final List<Component> messages = new ArrayList<>();
	private boolean shiftKeyDown;
	private int foodLevel = 20;

	public Player(Level level, GameProfile profile) {
		super(EntityType.PLAYER, level);
		this.profile = profile;
		setUUID(profile.id());
	}

	// getInventory
	public Inventory m_150109_() {
		return inventory;
	}

	// getCooldowns
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	// getAbilities
	public Abilities m_150110_() {
		return abilities;
	}

	// getGameProfile
	public GameProfile m_36316_() {
		return profile;
	}

	// isCreative
	public boolean m_7500_() {
		// Always false in this stub, unlike Minecraft, where the answer follows the player's game
		// mode.
		return false;
	}

	// onUpdateAbilities: the stand-in has no client to sync
	public void m_6885_() {
	}

	// displayClientMessage
	public void m_5661_(Component message, boolean overlay) {
		messages.add(message);
	}

	public String lastMessage() {
		return messages.isEmpty() ? null : messages.get(messages.size() - 1).getString();
	}

	// openMenu
	public OptionalInt m_5893_(MenuProvider provider) {
		return OptionalInt.empty();
	}

	@Override
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}

	public boolean canEat(boolean alwaysEat) {
		return alwaysEat || foodLevel < 20;
	}

	/**
	 * Only nutrition is added, capped at 20, and the saturation modifier is ignored, unlike
	 * Minecraft's food data, which also raises saturation.
	 */
	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		if (stack.m_41720_().foodProperties() != null)
			foodLevel = Math.min(20, foodLevel + stack.m_41720_().foodProperties().nutrition());
		return super.m_5584_(level, stack);
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.armorIndex());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.armorIndex(), stack);
		}
	}

	/**
	 * Invulnerable abilities block every damage source here, unlike Minecraft, which still lets
	 * through sources tagged to bypass invulnerability.
	 */
	@Override
	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
		return !abilities.f_35934_ && super.m_6469_(source, amount);
	}

	// drop
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
		// includeThrower is ignored and the item gets no throw motion or pickup delay here, unlike
		// Minecraft, which sets both and records the thrower when asked.
		if (stack.m_41619_())
			return null;
		ItemEntity entity = new ItemEntity(level, m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
		level.m_7967_(entity);
		return entity;
	}

	@Override
	protected void die(DamageSource source) {
		List<ItemEntity> drops = new ArrayList<>();
		if (!level.m_46469_().m_46207_(GameRules.f_46133_)) {
			for (int i = 0; i < inventory.m_6643_(); i++) {
				ItemStack stack = inventory.m_8016_(i);
				if (!stack.m_41619_())
					drops.add(new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack));
			}
		}
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, true)))
			drops.forEach(level::m_7967_);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Right-clicks a block: the event first, and nothing else when it is cancelled. */
	public PlayerInteractEvent.RightClickBlock rightClickBlock(BlockPos pos, InteractionHand hand) {
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(this, hand, pos, new BlockHitResult(Vec3.m_82512_(pos), net.minecraft.core.Direction.UP, pos));
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	/** Right-clicks with the item in hand: nothing (null) while it cools down, else the event, then, unless cancelled, the item's use. */
	public PlayerInteractEvent.RightClickItem rightClickItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (cooldowns.m_41519_(stack.m_41720_()))
			return null;
		PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(this, hand);
		if (!MinecraftForge.EVENT_BUS.post(event))
			setItemInHand(hand, stack.m_41720_().m_7203_(level, this, hand).m_19095_());
		return event;
	}

	/** Uses the item in hand until the end, as eating does. */
	public void useItemFully(InteractionHand hand) {
		rightClickItem(hand);
		completeUsingItem();
	}

	/** Attacks with the main-hand item: the hurt, then the item's hit. */
	public boolean attack(Entity target) {
		ItemStack stack = m_21205_();
		// Damage here is one plus a sword's damage, with no AttackEntityEvent, attack cooldown
		// scaling or critical hits, unlike Minecraft, which reads the attack damage attribute.
		float damage = 1F + (stack.m_41720_() instanceof SwordItem sword ? sword.getDamage() : 0F);
		boolean hurt = target.m_6469_(PLAYER_ATTACK, damage);
		if (hurt && target instanceof LivingEntity living)
			stack.m_41720_().m_7579_(stack, living, this);
		return hurt;
	}

	/** Throws the selected stack; a cancelled toss leaves no entity in the level. */
	public ItemEntity tossSelected() {
		ItemStack stack = inventory.m_8016_(inventory.f_35977_);
		ItemEntity entity = new ItemEntity(level, m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
		if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(entity, this)))
			return null;
		level.m_7967_(entity);
		return entity;
	}

	/** Breaks a block; it drops only when the player can harvest it. */
	public void mine(BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		boolean harvest = state.m_60734_().canHarvestBlock(state, level, pos, this);
		level.removeBlock(pos);
		if (harvest && level instanceof ServerLevel serverLevel)
			for (ItemStack drop : state.m_60734_().m_49635_(state, new LootParams.Builder(serverLevel)))
				level.m_7967_(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, drop.m_41777_()));
	}
}
