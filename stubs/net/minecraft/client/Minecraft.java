// Stand-in for Minecraft's Minecraft (the client): the one instance and its level, which the host
// sets to a client level sharing the server's recipes.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** level */
	public ClientLevel f_91073_;

	/** getInstance */
	public static Minecraft m_91087_() {
		return INSTANCE;
	}
}
