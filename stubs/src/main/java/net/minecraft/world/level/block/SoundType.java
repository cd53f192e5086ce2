// Stand-in for Minecraft's SoundType (the real game is not available here); the constants are labels.
package net.minecraft.world.level.block;

public record SoundType(String name) {
	public static final SoundType f_56739_ = new SoundType("wood");
	public static final SoundType f_56740_ = new SoundType("grass");
	public static final SoundType f_56742_ = new SoundType("stone");
}
