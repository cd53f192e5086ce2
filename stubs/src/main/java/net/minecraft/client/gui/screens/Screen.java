// Stand-in for Minecraft's Screen (the real game is not available here).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_;
	// minecraft, font, width, height
	public Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	private final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component getTitle() {
		return f_96539_;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.f_96543_ = width;
		this.f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	// init
	protected void m_7856_() {
	}

	// addRenderableWidget
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public List<AbstractWidget> widgets() {
		return widgets;
	}

	/** A left click: presses the visible widget under the mouse. */
	public boolean mouseClicked(double mouseX, double mouseY) {
		for (AbstractWidget widget : widgets)
			if (widget.isMouseOver(mouseX, mouseY)) {
				widget.onPress();
				return true;
			}
		return false;
	}

	// keyPressed: escape closes
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() {
		f_96541_.setScreen(null);
	}

	// tick
	public void m_86600_() {
	}

	// render
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}

	// renderBackground
	public void m_280273_(GuiGraphics graphics) {
		// Always fills one flat colour here, where the game draws a gradient while a level is
		// loaded and a dirt background when none is.
		graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
	}
}
