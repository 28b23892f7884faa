// Stand-in for Minecraft's Particle: made by its provider in the client level; nothing draws or moves it.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected Particle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();
}
