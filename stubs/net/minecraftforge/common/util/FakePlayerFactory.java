// Stand-in for Forge's FakePlayerFactory: the player that stands for the server console.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) {
		return new FakePlayer(level);
	}
}
