/*
 * Runs a timed spectator effect for one entity and item stack when the stack carries PHANTOM_STEP
 * at any level. A ServerPlayer is switched to spectator and two sounds are played. An anonymous
 * helper then confirms the switch before a 60-link chain of delayed tasks leaves a smoke trail
 * that follows the entity, and a 300-particle burst is sent either way. A separate delayed task
 * restores the player's earlier mode, and the item is put on cooldown. Every timed step goes
 * through UmbraciteWqolMod.queueServerWork, and the queued lambdas share the captured world,
 * entity and previous mode, so that mode must be read before the switch.
 */
package net.mcreator.drozcinem.procedures;

import net.mcreator.drozcinem.UmbraciteWqolMod;
import net.mcreator.drozcinem.init.UmbraciteWqolModEnchantments;
import net.mcreator.drozcinem.init.UmbraciteWqolModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so each call to execute works only from its arguments; all that outlives a call
 * is the set of tasks it queues.
 */
public class PhantomStepProcedure {
	/**
	 * The world may be server-side or client-side. The mode switch, the particles and the trail
	 * take effect only with a ServerPlayer and a ServerLevel, while the sounds and the cooldown
	 * also run for a client-side Level and Player. The stack is read twice: for its enchantment
	 * level and, at the end, for its item when the cooldown is set.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before the stack is read, so nothing is played, queued or
		// put on cooldown.
		if (entity == null)
			return;
		// The level is only compared with zero, so level 1 and any higher level give exactly the
		// same effect. A stack without the enchantment reads 0, and the whole body is skipped, the
		// cooldown included.
		if (!(EnchantmentHelper.m_44843_(UmbraciteWqolModEnchantments.PHANTOM_STEP.get(), itemstack) == 0)) {
			// Only a ServerPlayer has its mode switched. Any other entity passes this step
			// unchanged, and on the client side nothing is switched. The mode it had is kept for
			// the reset below.
			GameType previousGameMode = entity instanceof ServerPlayer _previous ? _previous.f_8941_.m_9290_() : GameType.SURVIVAL;
			// The previous mode must already be captured when this runs; read after it, the value
			// would be SPECTATOR and the later reset would leave the player spectating. Example: a
			// ServerPlayer in CREATIVE gives previousGameMode CREATIVE, is switched here, and is
			// set back to CREATIVE 60 ticks on. The value restored is the mode at the moment of
			// this call, so a call made while an earlier call's switch is still in force captures
			// SPECTATOR.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SPECTATOR);
			// A world that is a LevelAccessor but not a Level gets no bell sound at all; otherwise
			// the client-side flag below picks one of two play calls, so exactly one of them runs.
			if (world instanceof Level _level) {
				// On the server the sound is played with a null player argument, which sends it to
				// every nearby listener, the triggering player included. The entity's coordinates
				// are first turned into a block position, so the sound comes from that block
				// rather than the exact spot.
				if (!_level.m_5776_()) {
					// The sound id is looked up in ForgeRegistries.SOUND_EVENTS on every call. Its
					// result is passed through without a check.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.resonate")),
							SoundSource.PLAYERS, 1, 1);
				} else {
					// The same lookup as the other branch, with the sound positioned at
					// the entity's exact coordinates.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.resonate")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// checkGamemode is called right after the switch to spectator. On the server it reads
			// the mode back from the ServerPlayer, so it is true only if that switch took effect.
			// Any entity that is not a player gets false, so it gets no trail, but it still gets
			// the SUMMONEDPETRICHOR burst and the sounds.
			if (new Object() {
				// Given a ServerPlayer, it answers from the server's own record of the mode.
				// Otherwise, on a client-side world, it answers from the entry the client
				// connection keeps for the player's profile id. The anonymous object exists only
				// to carry this method and is built anew on each call.
				public boolean checkGamemode(Entity _ent) {
					// Tested first, so a ServerPlayer never reaches the client lookup. That lookup
					// needs both a client-side world and a Player, and it fetches the entry by
					// profile id twice: a missing entry gives false before the second fetch is
					// read, so a player not in the client's list counts as not spectating.
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					// Reached by any entity that is not a Player, and by a Player that is neither
					// a ServerPlayer nor on a client-side world. Either way the result is false
					// and no trail or opening burst is sent.
					return false;
				}
			}.checkGamemode(entity)) {
				// The opening burst sends 300 particles of a vanilla type, spread 2 on each axis
				// with speed 0. Like every spawn here, it happens only when the world is a
				// ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 300, 2, 2, 2, 0);
				// smoke trail at the entity's position, one burst per tick for 60 ticks
				UmbraciteWqolMod.queueServerWork(1, () -> {
					// Each trail burst is 50 TRAVEL_SMOKE particles with spread 0.5 and speed 0, a
					// tighter cloud than the spread-2 bursts. Sixty bursts come to 3,000 particles
					// in all.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
					// The second link is queued only once the first has run; it repeats the same
					// spawn and in turn queues the third.
					UmbraciteWqolMod.queueServerWork(1, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
						UmbraciteWqolMod.queueServerWork(1, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
							UmbraciteWqolMod.queueServerWork(1, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
								// No link checks whether the entity is still present, so the chain
								// runs to its end and uses whatever coordinates the captured
								// reference returns.
								UmbraciteWqolMod.queueServerWork(1, () -> {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5,
												0.5, 0.5, 0);
									UmbraciteWqolMod.queueServerWork(1, () -> {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5,
													0.5, 0.5, 0);
										UmbraciteWqolMod.queueServerWork(1, () -> {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50,
														0.5, 0.5, 0.5, 0);
											UmbraciteWqolMod.queueServerWork(1, () -> {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															50, 0.5, 0.5, 0.5, 0);
												UmbraciteWqolMod.queueServerWork(1, () -> {
													if (world instanceof ServerLevel _level)
														_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(),
																entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
													// The tenth link runs at tick 10; by the end of it
													// 500 trail particles have been sent.
													UmbraciteWqolMod.queueServerWork(1, () -> {
														if (world instanceof ServerLevel _level)
															_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(),
																	entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
														UmbraciteWqolMod.queueServerWork(1, () -> {
															if (world instanceof ServerLevel _level)
																_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(), entity.m_20186_(),
																		entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
															UmbraciteWqolMod.queueServerWork(1, () -> {
																if (world instanceof ServerLevel _level)
																	_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(),
																			entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																UmbraciteWqolMod.queueServerWork(1, () -> {
																	if (world instanceof ServerLevel _level)
																		_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(),
																				entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																	UmbraciteWqolMod.queueServerWork(1, () -> {
																		if (world instanceof ServerLevel _level)
																			_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(), entity.m_20185_(),
																					entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																		UmbraciteWqolMod.queueServerWork(1, () -> {
																			if (world instanceof ServerLevel _level)
																				_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																						entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																			UmbraciteWqolMod.queueServerWork(1, () -> {
																				if (world instanceof ServerLevel _level)
																					_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																							entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																				UmbraciteWqolMod.queueServerWork(1, () -> {
																					if (world instanceof ServerLevel _level)
																						_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																								entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																					UmbraciteWqolMod.queueServerWork(1, () -> {
																						if (world instanceof ServerLevel _level)
																							_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																									entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																						UmbraciteWqolMod.queueServerWork(1, () -> {
																							if (world instanceof ServerLevel _level)
																								_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																										entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																							// The twentieth link runs at tick 20, with 1,000
																							// trail particles sent so far.
																							UmbraciteWqolMod.queueServerWork(1, () -> {
																								if (world instanceof ServerLevel _level)
																									_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																											entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																								UmbraciteWqolMod.queueServerWork(1, () -> {
																									if (world instanceof ServerLevel _level)
																										_level.m_8767_(UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																												entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																									// From here the call is wrapped across more lines,
																									// but its arguments match every other link.
																									UmbraciteWqolMod.queueServerWork(1, () -> {
																										if (world instanceof ServerLevel _level)
																											_level.m_8767_(
																													UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																													entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5, 0);
																										UmbraciteWqolMod.queueServerWork(1, () -> {
																											if (world instanceof ServerLevel _level)
																												_level.m_8767_(
																														UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																														entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																														0);
																											UmbraciteWqolMod.queueServerWork(1, () -> {
																												if (world instanceof ServerLevel _level)
																													_level.m_8767_(
																															UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																															entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																															0);
																												UmbraciteWqolMod.queueServerWork(1, () -> {
																													if (world instanceof ServerLevel _level)
																														_level.m_8767_(
																																UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																0);
																													UmbraciteWqolMod.queueServerWork(1, () -> {
																														if (world instanceof ServerLevel _level)
																															_level.m_8767_(
																																	UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																	entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																	0);
																														// From this link on the indentation stops growing,
																														// yet each queueServerWork call is still nested in
																														// the lambda above it. The 60 closing lines after
																														// the last link match the 60 calls, so adding or
																														// removing a link means changing both the call and a
																														// closing line, and changes the trail length by one
																														// tick.
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														// The thirtieth link runs at tick 30, halfway
																														// through the trail, with 1,500 particles sent.
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														// The fortieth link runs at tick 40, with 2,000
																														// particles sent.
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														// The fiftieth link runs at tick 50, with 2,500
																														// particles sent.
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														// The sixtieth and last link queues nothing, which
																														// ends the trail at tick 60. That matches the
																														// 60-tick delay used for the mode reset below, and
																														// by then 3,000 trail particles have been sent.
																														UmbraciteWqolMod.queueServerWork(1, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(
																																		UmbraciteWqolModParticleTypes.TRAVEL_SMOKE.get(),
																																		entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, 0.5, 0.5, 0.5,
																																		0);
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																														});
																													});
																												});
																											});
																										});
																									});
																								});
																							});
																						});
																					});
																				});
																			});
																		});
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			}
			// Fires whether or not the mode check passed, so every entity that reaches here gets
			// this 300-particle burst. It uses the same spread of 2 as the opening burst. On a
			// world that is not a ServerLevel it is skipped.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(UmbraciteWqolModParticleTypes.SUMMONEDPETRICHOR.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 300, 2, 2, 2, 0);
			// Puts a ServerPlayer back into the mode it had before the switch, 60 ticks later.
			// This runs even when the smoke trail was skipped. A second trigger inside that window
			// queues another reset, and each reset fires on its own delay.
			UmbraciteWqolMod.queueServerWork(60, () -> {
				// The entity is checked again when the reset runs, and the captured mode is
				// applied whatever mode the player has by then, so any change made during the 60
				// ticks is overwritten. For a non-player entity previousGameMode is SURVIVAL, but
				// it is never applied.
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(previousGameMode);
			});
			// The second sound follows the same two-way pattern as the first, but uses
			// NEUTRAL instead of PLAYERS. It plays immediately, at the start of the effect, not
			// when the mode is reset.
			if (world instanceof Level _level) {
				// Mirrors the first sound's side check, so exactly one of the two branches plays the
				// second sound for a given world.
				if (!_level.m_5776_()) {
					// Because this comes later in the same call as the bell, both sounds start on
					// the same tick. The reset task plays no sound, so the end of the spectator
					// window is not marked by any sound.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.ambient")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					// The same sound at the exact coordinates, with false as the last argument, as
					// for the first sound.
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.ambient")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
			// Any Player, client-side or server-side, gets the cooldown, and it is set on the
			// stack's item rather than on the stack itself. 600 ticks is 30 seconds at the
			// standard 20 ticks per second, ten times the 60-tick spectator window. execute never
			// reads the cooldown, so on its own it does not stop a repeat call.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 600);
		}
	}
}
