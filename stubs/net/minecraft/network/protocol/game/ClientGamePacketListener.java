// Stand-in for Minecraft's ClientGamePacketListener: only named.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
