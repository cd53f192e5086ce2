// Stand-in for Minecraft's MutableComponent (the real game is not available here): literal or translated text with one style.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String literal;
	private final String key;
	private final Object[] args;
	private Style style = Style.f_131099_;

	MutableComponent(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	// withStyle
	public MutableComponent m_130948_(Style style) {
		// This stub replaces the style outright, while Minecraft merges the given style over the
		// one already set.
		this.style = style;
		return this;
	}

	public String key() {
		return key;
	}

	@Override
	public Style style() {
		return style;
	}

	@Override
	public String getString() {
		if (literal != null)
			return literal;
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		String pattern = Language.get(key);
		try {
			return String.format(pattern, shown);
		} catch (java.util.IllegalFormatException e) {
			return pattern;
		}
	}

	@Override
	public String toString() {
		return getString();
	}
}
