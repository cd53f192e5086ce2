// Stand-in for Minecraft's Style (the real game is not available here).
package net.minecraft.network.chat;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;

public final class Style {
	// EMPTY
	public static final Style f_131099_ = new Style(null, new LinkedHashSet<>());
	public final ResourceLocation font;
	public final Set<ChatFormatting> formats;

	private Style(ResourceLocation font, Set<ChatFormatting> formats) {
		this.font = font;
		this.formats = formats;
	}

	// withFont
	public Style m_131150_(ResourceLocation font) {
		return new Style(font, formats);
	}

	// applyFormat
	public Style m_131140_(ChatFormatting format) {
		Set<ChatFormatting> next = new LinkedHashSet<>(formats);
		// Unlike Minecraft, a new colour here joins the old one instead of replacing it.
		next.add(format);
		return new Style(font, next);
	}

	/** The style as '§' codes. */
	public String codes() {
		StringBuilder sb = new StringBuilder();
		for (ChatFormatting f : formats)
			sb.append('\u00A7').append(f.code);
		return sb.toString();
	}
}
