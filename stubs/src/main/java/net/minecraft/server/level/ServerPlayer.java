// Stand-in for Minecraft's ServerPlayer (the real game is not available here).
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	// connection
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
	// gameMode
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private int containerCounter;

	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, profile);
	}

	// setGameMode
	public boolean m_143403_(GameType mode) {
		if (f_8941_.mode == mode)
			return false;
		// No game-mode change event is posted here, while under Forge a listener may cancel or
		// alter the change.
		f_8941_.mode = mode;
		return true;
	}

	// isCreative
	@Override
	public boolean m_7500_() {
		return f_8941_.mode == GameType.CREATIVE;
	}

	// serverLevel
	public ServerLevel m_284548_() {
		return (ServerLevel) level;
	}

	// teleportTo(level, x, y, z, yRot, xRot)
	public void m_8999_(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
		if (target != level) {
			level.removeEntity(this);
			target.m_7967_(this);
		}
		setPos(x, y, z);
		setRot(yRot, xRot);
	}

	@Override
	public OptionalInt m_5893_(MenuProvider provider) {
		return openMenu(provider, null);
	}

	/** Opens a menu here and, on the integrated client, its client menu (from the written buffer) and screen. */
	public OptionalInt openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		if (f_36096_ != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
		if (menu == null)
			return OptionalInt.empty();
		f_36096_ = menu;
		Minecraft.m_91087_().openMenu(this, menu, provider.m_5446_(), extraData);
		return OptionalInt.of(containerCounter);
	}

	public void closeContainer() {
		f_36096_.m_6877_(this);
		f_36096_ = inventoryMenu;
		Minecraft.m_91087_().setScreen(null);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		f_36096_.broadcastChanges();
		if (!f_36096_.m_6875_(this))
			closeContainer();
	}
}
