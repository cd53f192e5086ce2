// Stand-in for Minecraft's NoteBlockInstrument (the real game is not available here).
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	HARP, BASEDRUM
}
