// Stand-in for Minecraft's FormattedText (the real game is not available here).
package net.minecraft.network.chat;

public interface FormattedText {
	/** The text with its style as '§' codes in front, as the stand-in Font reads it. */
	String getString();

	default Style style() {
		return Style.f_131099_;
	}
}
