// Stand-in for Minecraft's ParticleProvider: makes the particles of one type (in the client level).
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.client.multiplayer.ClientLevel;

public interface ParticleProvider<T extends ParticleOptions> {
	/** createParticle */
	Particle m_6966_(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz);
}
