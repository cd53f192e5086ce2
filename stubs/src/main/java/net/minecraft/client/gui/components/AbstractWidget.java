// Stand-in for Minecraft's AbstractWidget (the real game is not available here).
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {
	// visible
	public boolean f_93624_ = true;
	public final int x, y, width, height;

	protected AbstractWidget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean isMouseOver(double mouseX, double mouseY) {
		return f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public abstract void onPress();
}
