/*
 * On the client's mod bus, pairs the registered SPARK particle type with SparkParticle::provider
 * as a sprite-set factory, so spark particles are created through SparkParticle. SPARK must
 * already be registered when this event fires.
 */
package net.mcreator.createmaintenance.init;

import net.mcreator.createmaintenance.client.particle.SparkParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreateMaintenanceModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(CreateMaintenanceModParticleTypes.SPARK.get(), SparkParticle::provider);
	}
}
