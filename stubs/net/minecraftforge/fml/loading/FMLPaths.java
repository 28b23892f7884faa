// Stand-in for Forge's FMLPaths: the game directory (set by the host).
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	public static Path gameDir = Path.of(".");

	public Path get() {
		return gameDir;
	}
}
