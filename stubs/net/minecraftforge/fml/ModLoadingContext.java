// Stand-in for Forge's ModLoadingContext: collects the mod's config registrations; the host loads them.
package net.minecraftforge.fml;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(type, spec));
	}

	// Host's config-load step: <configDir>/<modId>-<type>.toml for each registered config.
	public void loadConfigs(Path configDir, String modId) throws IOException {
		Files.createDirectories(configDir);
		for (ModConfig c : configs)
			c.spec().load(configDir.resolve(c.fileName(modId)));
	}
}
