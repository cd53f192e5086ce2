// Stand-in for Minecraft's AbstractContainerScreen (the real game is not available here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	// imageWidth, imageHeight, leftPos, topPos
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
	protected final T f_97732_;
	protected final Inventory playerInventory;
	private Slot hoveredSlot;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
		this.playerInventory = inventory;
	}

	// getMenu
	public T m_6262_() {
		return f_97732_;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_86600_() {
		m_181908_();
	}

	// containerTick
	protected void m_181908_() {
	}

	// renderBg
	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	// renderLabels
	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
		// Only the title is drawn here; the game's renderLabels also draws the player inventory's
		// title.
		graphics.m_280614_(f_96547_, f_96539_, 8, 6, 0x404040, false);
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(graphics, partialTick, mouseX, mouseY);
		hoveredSlot = null;
		for (Slot slot : f_97732_.f_38839_) {
			int x = f_97735_ + slot.f_40220_, y = f_97736_ + slot.f_40221_;
			if (slot.m_6657_())
				graphics.m_280480_(slot.m_7993_(), x, y);
			if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17)
				hoveredSlot = slot;
		}
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_252880_(f_97735_, f_97736_, 0);
		m_280003_(graphics, mouseX, mouseY);
		graphics.m_280168_().m_85849_();
	}

	// renderTooltip: the hovered slot's item
	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
		if (hoveredSlot != null && hoveredSlot.m_6657_())
			graphics.m_280153_(f_96547_, hoveredSlot.m_7993_(), mouseX, mouseY);
	}
}
