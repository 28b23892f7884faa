// Stand-in for Forge's RegisterParticleProvidersEvent: particle providers by type, recorded in the
// host's standin.Client.
package net.minecraftforge.client.event;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;
import standin.Client;

public class RegisterParticleProvidersEvent extends Event {
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		Client.PARTICLES.put(type, registration.create(new SpriteSet() {
		}));
	}

	/** Minecraft's ParticleEngine.SpriteParticleRegistration: a provider made from a sprite set. */
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
