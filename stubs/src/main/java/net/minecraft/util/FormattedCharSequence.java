// Stand-in for Minecraft's FormattedCharSequence (the real game is not available here): one laid-out line of styled text.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public record FormattedCharSequence(String text, Style style) {
}
