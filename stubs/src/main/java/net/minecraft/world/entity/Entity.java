// Stand-in for Minecraft's Entity (the real game is not available here): position, motion, removal and persistent data; no physics.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final EntityType<?> type;
	protected Level level;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround = true;
	private boolean removed;
	private final CompoundTag persistentData = new CompoundTag();
	// tickCount
	public int f_19797_;
	// fallDistance
	public float f_19789_;
	// hurtMarked
	public boolean f_19864_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	// level
	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	// getX, getY, getZ
	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	// position
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	// blockPosition
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// moveTo(Vec3)
	public void m_20219_(Vec3 pos) {
		setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	// getYRot, getXRot
	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	// push
	public void m_5997_(double dx, double dy, double dz) {
		deltaMovement = new Vec3(deltaMovement.f_82479_ + dx, deltaMovement.f_82480_ + dy, deltaMovement.f_82481_ + dz);
	}

	// move
	public void m_6478_(MoverType type, Vec3 by) {
		// Adds the offset with no collision and always clears onGround, which nothing in this
		// class sets back; the game's move stops at blocks and recomputes onGround.
		setPos(x + by.f_82479_, y + by.f_82480_, z + by.f_82481_);
		onGround = false;
	}

	// onGround
	public boolean m_20096_() {
		return onGround;
	}

	// isShiftKeyDown
	public boolean m_6144_() {
		// Always false; the game reads the entity's crouching flag.
		return false;
	}

	// discard
	public void m_146870_() {
		removed = true;
	}

	// isRemoved
	public boolean m_213877_() {
		return removed;
	}

	// isAlive
	public boolean m_6084_() {
		return !removed;
	}

	// hurt
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	// getRandom
	public RandomSource m_217043_() {
		return level.m_213780_();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** Steps onto the block below the given position, as walking onto it does. */
	public void stepOn(BlockPos pos) {
		setPos(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5);
		level.m_8055_(pos).m_60734_().m_141947_(level, pos, level.m_8055_(pos), this);
	}

	// tick
	public void m_8119_() {
		f_19797_++;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + x + ", " + y + ", " + z + "]";
	}
}
