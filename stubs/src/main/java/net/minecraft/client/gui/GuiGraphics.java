// Stand-in for Minecraft's GuiGraphics (the real game is not available here): it records what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

/**
 * Records each draw call as a Drawn entry, placed through the pose transform, instead of drawing
 * it. Unlike the game, blit keeps only the texture name and ignores its regions, and items and
 * tooltips record only the item.
 */
public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	public final List<Drawn> drawn = new ArrayList<>();

	public record Drawn(String kind, String text, Style style, int x, int y, int color, ItemStack stack) {
	}

	private int add(String kind, String text, Style style, int x, int y, int color, ItemStack stack, Font font) {
		Vector3f at = pose.transform(x, y, 0);
		drawn.add(new Drawn(kind, text, style, Math.round(at.x), Math.round(at.y), color, stack));
		return font == null ? 0 : x + font.m_92895_(text);
	}

	public List<Drawn> all(String kind) {
		return drawn.stream().filter(d -> d.kind().equals(kind)).toList();
	}

	public List<String> texts() {
		return all("text").stream().map(Drawn::text).toList();
	}

	// pose
	public PoseStack m_280168_() {
		return pose;
	}

	// blit
	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		add("blit", texture.toString(), Style.f_131099_, x, y, 0, null, null);
	}

	// fill
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		add("fill", (x2 - x1) + "x" + (y2 - y1), Style.f_131099_, x1, y1, color, null, null);
	}

	// drawString(String)
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		return add("text", text, Style.f_131099_, x, y, color, null, font);
	}

	// drawString(Component)
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return add("text", text.getString(), text.style(), x, y, color, null, font);
	}

	// drawString(FormattedCharSequence)
	public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
		return add("text", text.text(), text.style(), x, y, color, null, font);
	}

	// drawCenteredString
	public void m_280137_(Font font, String text, int x, int y, int color) {
		add("text", text, Style.f_131099_, x - font.m_92895_(text) / 2, y, color, null, font);
	}

	// renderItem
	public void m_280480_(ItemStack stack, int x, int y) {
		add("item", stack.m_41720_().toString(), Style.f_131099_, x, y, 0, stack, null);
	}

	// renderTooltip(font, stack, x, y)
	public void m_280153_(Font font, ItemStack stack, int x, int y) {
		add("tooltip", stack.m_41720_().toString(), Style.f_131099_, x, y, 0, stack, font);
	}
}
