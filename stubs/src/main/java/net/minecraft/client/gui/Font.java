// Stand-in for Minecraft's Font (the real game is not available here): every glyph is 6 pixels wide and '§' codes take no width.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public static final int GLYPH_WIDTH = 6;

	// width(String)
	public int m_92895_(String text) {
		int n = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00A7')
				i++;
			else
				n++;
		}
		return n * GLYPH_WIDTH;
	}

	// width(FormattedText)
	public int m_92852_(FormattedText text) {
		return m_92895_(text.getString());
	}

	/** Codes still in force after the text, as the next line starts with them. */
	private static String codesAfter(String active, String text) {
		for (int i = 0; i + 1 < text.length(); i++) {
			if (text.charAt(i) != '\u00A7')
				continue;
			char code = Character.toLowerCase(text.charAt(++i));
			active = code == 'r' || "0123456789abcdef".indexOf(code) >= 0 ? (code == 'r' ? "" : "\u00A7" + code) : active + "\u00A7" + code;
		}
		return active;
	}

	// split: word-wraps the text into lines no wider than maxWidth
	public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		String active = "";
		for (String paragraph : text.getString().split("\n", -1)) {
			StringBuilder line = new StringBuilder(active);
			String lineStart = active;
			for (String word : paragraph.split(" ", -1)) {
				String candidate = line.length() > lineStart.length() ? line + " " + word : line + word;
				if (m_92895_(candidate) > maxWidth && line.length() > lineStart.length()) {
					lines.add(new FormattedCharSequence(line.toString(), text.style()));
					active = codesAfter(active, line.substring(lineStart.length()));
					lineStart = active;
					line = new StringBuilder(active).append(word);
				} else {
					line = new StringBuilder(candidate);
				}
			}
			lines.add(new FormattedCharSequence(line.toString(), text.style()));
			active = codesAfter(active, line.substring(lineStart.length()));
		}
		return lines;
	}
}
