// Stand-in for Forge's ModList: the loaded mod ids (the host's Create and TFMG among them).
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	public final Set<String> ids = new LinkedHashSet<>(Set.of("minecraft", "forge", "create", "tfmg", "geckolib", "jei"));

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String id) {
		return ids.contains(id);
	}
}
