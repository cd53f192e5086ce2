// Stand-in for Minecraft's Button (the real game is not available here).
package net.minecraft.client.gui.components;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	protected Button(int x, int y, int width, int height, OnPress onPress) {
		super(x, y, width, height);
		this.onPress = onPress;
	}

	@Override
	public void onPress() {
		onPress.m_93750_(this);
	}

	@FunctionalInterface
	public interface OnPress {
		// onPress
		void m_93750_(Button button);
	}
}
