// Stand-in for Minecraft's client (the real game is not available here): the integrated client's level, player, screen, sounds, particles, models and colours; no rendering.
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * Holds one client that a test joins to a server. Unlike the real client, openMenu copies the
 * inventory and builds the client menu straight from the server menu without any packets, and tick
 * only ticks the screen and particles.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/**
	 * A fixed GUI size; the real client takes it from its scaled window.
	 */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	public final Font font = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final BlockColors blockColors = new BlockColors();
	private final EntityModelSet entityModels = new EntityModelSet();
	private SoundManager soundManager = new SoundManager();
	private ClientPacketListener connection;
	// level, player, screen
	public ClientLevel f_91073_;
	public Player f_91074_;
	public Screen f_91080_;

	// getInstance
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	// getSoundManager
	public SoundManager m_91106_() {
		return soundManager;
	}

	// getConnection
	public ClientPacketListener m_91403_() {
		return connection;
	}

	// getEntityModels
	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public void joinServer(MinecraftServer server) {
		connection = new ClientPacketListener(server);
		f_91073_ = new ClientLevel(Level.OVERWORLD, server.registryAccess(), server.gameRules());
		f_91074_ = null;
		f_91080_ = null;
		soundManager = new SoundManager();
		particleEngine.particles.clear();
	}

	public void playerJoined(ServerPlayer player) {
		if (f_91074_ == null) {
			f_91074_ = new Player(f_91073_, player.m_36316_());
			f_91073_.m_7967_(f_91074_);
		}
	}

	/** The client side of opening a menu: its copy of the menu, built from the buffer, and the screen registered for it. */
	public void openMenu(ServerPlayer owner, AbstractContainerMenu serverMenu, Component title, Consumer<FriendlyByteBuf> extraData) {
		if (f_91074_ == null || !f_91074_.getUUID().equals(owner.getUUID()))
			return;
		for (int i = 0; i < owner.m_150109_().m_6643_(); i++)
			f_91074_.m_150109_().m_6836_(i, owner.m_150109_().m_8020_(i).m_41777_());
		f_91074_.m_150109_().f_35977_ = owner.m_150109_().f_35977_;
		FriendlyByteBuf buf = new FriendlyByteBuf();
		if (extraData != null)
			extraData.accept(buf);
		AbstractContainerMenu clientMenu = serverMenu.getType().create(serverMenu.containerId, f_91074_.m_150109_(), buf);
		f_91074_.f_36096_ = clientMenu;
		serverMenu.setClientMenu(clientMenu);
		serverMenu.broadcastChanges();
		setScreen(MenuScreens.create(serverMenu.getType(), clientMenu, f_91074_.m_150109_(), title));
	}

	public void setScreen(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}

	public void tick() {
		if (f_91080_ != null)
			f_91080_.m_86600_();
		particleEngine.tick();
	}
}
