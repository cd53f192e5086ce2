// Stand-in for Minecraft's ClientboundSetCarriedItemPacket (the real game is not available here).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundSetCarriedItemPacket(int slot) implements Packet<Object> {
}
