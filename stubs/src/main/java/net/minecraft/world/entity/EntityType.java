// Stand-in for Minecraft's EntityType (the real game is not available here): the types the mod names, under their vanilla ids.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", LightningBolt::new, 0, 0, 0);
	public static final EntityType<Warden> f_217015_ = register("warden", Warden::new, 0.9F, 2.9F, 500);
	public static final EntityType<Zombie> f_20501_ = register("zombie", Zombie::new, 0.6F, 1.95F, 20);
	/**
	 * Skeleton, vex, witch, wither skeleton, evoker and vindicator all make plain Monster entities
	 * here, not the game's own classes.
	 */
	public static final EntityType<Monster> f_20524_ = register("skeleton", Monster::new, 0.6F, 1.99F, 20);
	public static final EntityType<Monster> f_20491_ = register("vex", Monster::new, 0.4F, 0.8F, 14);
	public static final EntityType<Monster> f_20495_ = register("witch", Monster::new, 0.6F, 1.95F, 26);
	public static final EntityType<Monster> f_20497_ = register("wither_skeleton", Monster::new, 0.7F, 2.4F, 20);
	public static final EntityType<Monster> f_20568_ = register("evoker", Monster::new, 0.6F, 1.95F, 24);
	public static final EntityType<Monster> f_20493_ = register("vindicator", Monster::new, 0.6F, 1.95F, 24);
	public static final EntityType<Cow> COW = register("cow", Cow::new, 0.9F, 1.4F, 10);
	public static final EntityType<Villager> VILLAGER = register("villager", Villager::new, 0.6F, 1.95F, 20);
	public static final EntityType<Blaze> BLAZE = register("blaze", Blaze::new, 0.6F, 1.8F, 20);
	public static final EntityType<Sheep> SHEEP = register("sheep", Sheep::new, 0.9F, 1.3F, 8);
	public static final EntityType<Pig> PIG = register("pig", Pig::new, 0.9F, 0.9F, 10);
	public static final EntityType<Chicken> CHICKEN = register("chicken", Chicken::new, 0.4F, 0.7F, 4);
	public static final EntityType<Bee> BEE = register("bee", Bee::new, 0.7F, 0.6F, 10);
	public static final EntityType<Fox> FOX = register("fox", Fox::new, 0.6F, 0.7F, 10);
	public static final EntityType<ItemEntity> ITEM = register("item", (t, l) -> new ItemEntity(l, 0, 0, 0, ItemStack.f_41583_), 0.25F, 0.25F, 0);
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", (t, l) -> new ExperienceOrb(l, 0, 0, 0, 0), 0.5F, 0.5F, 0);
	public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F, 20);

	private final Factory<T> factory;
	private final float width, height;
	private final double maxHealth;

	private EntityType(Factory<T> factory, float width, float height, double maxHealth) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.maxHealth = maxHealth;
	}

	private static <T extends Entity> EntityType<T> register(String id, Factory<T> factory, float width, float height, double maxHealth) {
		return ForgeRegistries.ENTITY_TYPES.register(id, new EntityType<>(factory, width, height, maxHealth));
	}

	public double maxHealth() {
		return maxHealth;
	}

	// create
	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	// spawn
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		// Placed with zero yaw and no finalizeSpawn; the game's spawn gives a random yaw and calls
		// finalizeSpawn on mobs.
		entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		level.m_7967_(entity);
		return entity;
	}

	// spawn(level, stack, player, pos, reason, alignPosition, invertY)
	public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean align, boolean invertY) {
		// Ignores the stack, player, align and invertY arguments; the game applies the stack's
		// custom name and entity data and uses align and invertY to adjust the spawn height.
		return m_262496_(level, pos, reason);
	}

	// getAABB
	public AABB m_20585_(double x, double y, double z) {
		return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this));
	}

	public interface Factory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
