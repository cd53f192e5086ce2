// Stand-in for Minecraft's integrated server (the real game is not available here): the overworld and the End, players, ticks and the trades it asks for at start.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final RegistryAccess registryAccess;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final List<ServerPlayer> players = new ArrayList<>();
	public final Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> trades = new HashMap<>();

	public MinecraftServer() {
		ModLoader.load();
		registryAccess = new RegistryAccess();
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		levels.put(Level.f_46430_, new ServerLevel(this, Level.f_46430_));
		for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
			Map<Integer, List<VillagerTrades.ItemListing>> byLevel = new HashMap<>();
			// Each level list starts empty, so handlers see no vanilla trades, unlike Forge, which
			// passes in the game's own trades.
			for (int i = 1; i <= 5; i++)
				byLevel.put(i, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(byLevel, profession));
			trades.put(profession, byLevel);
		}
		Minecraft.m_91087_().joinServer(this);
	}

	public GameRules gameRules() {
		return gameRules;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	// getLevel
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerPlayer addPlayer(String name) {
		ServerPlayer player = new ServerPlayer(overworld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		player.setPos(0.5, 64, 0.5);
		overworld().m_7967_(player);
		players.add(player);
		Minecraft.m_91087_().playerJoined(player);
		return player;
	}

	/** Respawns a dead player as a new player object, as the game does. */
	public ServerPlayer respawn(ServerPlayer old) {
		ServerPlayer fresh = new ServerPlayer(overworld(), old.m_36316_());
		if (gameRules.m_46207_(GameRules.f_46133_))
			for (int i = 0; i < old.m_150109_().m_6643_(); i++)
				fresh.m_150109_().m_6836_(i, old.m_150109_().m_8020_(i));
		// Clone is always posted as a death here, and the player always lands at this fixed spot,
		// while the game also respawns a player leaving the End, with wasDeath false, and uses a
		// spawn point.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, true));
		old.m_9236_().removeEntity(old);
		fresh.setPos(0.5, 64, 0.5);
		overworld().m_7967_(fresh);
		players.set(players.indexOf(old), fresh);
		return fresh;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (ServerLevel level : levels.values())
			level.tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	public void tick(int times) {
		for (int i = 0; i < times; i++)
			tick();
	}

	public void stop() {
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
	}
}
