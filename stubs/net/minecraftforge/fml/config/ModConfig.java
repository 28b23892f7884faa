// Stand-in for Forge's ModConfig: a registered config spec with its side, the file being <modid>-<type>.toml.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec) {
	public enum Type {
		COMMON, CLIENT, SERVER
	}

	public String fileName(String modId) {
		return modId + "-" + type.name().toLowerCase() + ".toml";
	}
}
