// Stand-in for Minecraft's RegistryAccess: passed around, never read here.
package net.minecraft.core;

public interface RegistryAccess {
	RegistryAccess EMPTY = new RegistryAccess() {
	};
}
