/*
 * On the client's mod bus only, registers the layer definition for Modelstainless_basin2 under its
 * LAYER_LOCATION. The layer is supplied through the createBodyLayer method reference rather than
 * built here.
 */
package net.mcreator.createmaintenance.init;

import net.mcreator.createmaintenance.client.model.Modelstainless_basin2;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreateMaintenanceModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelstainless_basin2.LAYER_LOCATION, Modelstainless_basin2::createBodyLayer);
	}
}
