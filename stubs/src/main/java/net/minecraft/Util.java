// Stand-in for Minecraft's Util (the real game is not available here). Its clock may be set by a test.
package net.minecraft;

import java.util.function.LongSupplier;

public class Util {
	public static LongSupplier clock = System::currentTimeMillis;

	// getMillis
	public static long m_137550_() {
		return clock.getAsLong();
	}
}
