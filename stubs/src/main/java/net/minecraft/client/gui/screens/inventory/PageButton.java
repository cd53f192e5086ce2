// Stand-in for Minecraft's PageButton (the real game is not available here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.components.Button;

public class PageButton extends Button {
	public final boolean isForward;

	public PageButton(int x, int y, boolean isForward, Button.OnPress onPress, boolean playTurnSound) {
		super(x, y, 23, 13, onPress);
		this.isForward = isForward;
	}
}
