// Stand-in for Forge's PlayMessages: the client spawn message type, only named.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
