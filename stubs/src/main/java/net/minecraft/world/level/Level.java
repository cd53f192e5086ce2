// Stand-in for Minecraft's Level (the real game is not available here): blocks, block entities and entities, with a record of the sounds played and the particles sent or added.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("overworld"));
	// END
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_end"));

	private final boolean clientSide;
	private final ResourceKey<Level> dimension;
	private final RegistryAccess registryAccess;
	private final GameRules gameRules;
	private RandomSource random = new RandomSource(0);
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	protected long gameTime;
	/** What can be seen: sounds played and particles sent or added here. */
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<Particles> particles = new ArrayList<>();

	protected Level(boolean clientSide, ResourceKey<Level> dimension, RegistryAccess registryAccess, GameRules gameRules) {
		this.clientSide = clientSide;
		this.dimension = dimension;
		this.registryAccess = registryAccess;
		this.gameRules = gameRules;
	}

	// isClientSide
	public boolean m_5776_() {
		return clientSide;
	}

	// getRandom
	public RandomSource m_213780_() {
		return random;
	}

	public void setRandom(RandomSource random) {
		this.random = random;
	}

	// getGameTime
	public long m_46467_() {
		return gameTime;
	}

	// getGameRules
	public GameRules m_46469_() {
		return gameRules;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Places a block, with a new block entity when the block has one. */
	public void setBlock(BlockPos pos, Block block) {
		// No neighbour updates or placement callbacks run, unlike Minecraft's setBlock.
		BlockState state = block.m_49966_();
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (block instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
	}

	public void removeBlock(BlockPos pos) {
		blocks.remove(pos);
		blockEntities.remove(pos);
	}

	// noCollision: true when no block stands in the box
	public boolean m_45772_(AABB box) {
		// Any non-air block counts as a full cube and entities are ignored, unlike Minecraft,
		// which tests collision shapes and entities.
		for (int x = (int) Math.floor(box.minX()); x < Math.ceil(box.maxX()); x++)
			for (int y = (int) Math.floor(box.minY()); y < Math.ceil(box.maxY()); y++)
				for (int z = (int) Math.floor(box.minZ()); z < Math.ceil(box.maxZ()); z++)
					if (!m_8055_(new BlockPos(x, y, z)).isAir())
						return false;
		return true;
	}

	// addFreshEntity
	public boolean m_7967_(Entity entity) {
		// Always returns true, unlike Minecraft, which can refuse an entity.
		entity.setLevel(this);
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> entities() {
		return entities;
	}

	public <T extends Entity> List<T> entitiesOf(Class<T> type) {
		return entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	public void tickEntities() {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_213877_() && entity.m_9236_() == this)
				entity.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	// playSound(player, pos, ...)
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
	}

	// playSound(player, x, y, z, ...)
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The sound is recorded whoever except is, unlike Minecraft, which leaves that player out
		// of those who hear it.
		sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
	}

	// playLocalSound: only a client level plays sounds locally
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	// addParticle: only a client level shows particles added this way
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	/** Puts a disc into a jukebox here: it plays the disc's sound. */
	public void insertDisc(BlockPos pos, ItemStack disc) {
		if (disc.m_41720_() instanceof RecordItem record)
			m_5594_(null, pos, record.getSound(), SoundSource.RECORDS, 4.0F, 1.0F);
	}

	public boolean heard(SoundEvent sound) {
		return sounds.stream().anyMatch(s -> s.sound().equals(sound));
	}

	public long particleCount(ParticleOptions type) {
		return particles.stream().filter(p -> p.type().equals(type)).mapToLong(p -> Math.max(1, p.count())).sum();
	}

	public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	public record Particles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}
}
