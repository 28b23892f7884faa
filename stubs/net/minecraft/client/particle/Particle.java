// Stand-in for Minecraft's Particle: made by its provider; nothing draws or moves it.
package net.minecraft.client.particle;

import net.minecraft.world.level.Level;

public abstract class Particle {
	protected Particle(Level level, double x, double y, double z, double dx, double dy, double dz) {
	}
}
