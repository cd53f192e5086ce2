// Stand-in for Minecraft's BlockBehaviour (the real game is not available here).
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return properties;
	}

	public static class Properties {
		public SoundType soundType = SoundType.f_56742_;
		public float destroyTime;
		public float explosionResistance;
		public boolean requiresCorrectToolForDrops;
		public NoteBlockInstrument instrument = NoteBlockInstrument.HARP;

		// of
		public static Properties m_284310_() {
			return new Properties();
		}

		// sound
		public Properties m_60918_(SoundType sound) {
			this.soundType = sound;
			return this;
		}

		// strength
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			// No clamp here; the game raises a negative resistance to zero.
			this.explosionResistance = explosionResistance;
			return this;
		}

		// requiresCorrectToolForDrops
		public Properties m_60999_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		// instrument
		public Properties m_280658_(NoteBlockInstrument instrument) {
			this.instrument = instrument;
			return this;
		}

		// lightLevel
		public Properties m_60953_(ToIntFunction<BlockState> lightLevel) {
			// Ignored here; the game keeps it to set each state's light level.
			return this;
		}
	}
}
