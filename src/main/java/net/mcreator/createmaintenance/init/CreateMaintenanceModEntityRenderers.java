/*
 * Binds renderers on the client to the entity and block entity types declared in
 * CreateMaintenanceModEntities and CreateMaintenanceModBlockEntities. Its single handler runs on
 * the mod bus when renderers are registered. Entity renderers are given as constructor references,
 * and the three siren block entity renderers are given as lambdas.
 */
package net.mcreator.createmaintenance.init;

import net.mcreator.createmaintenance.block.renderer.WarningSirenDownTileRenderer;
import net.mcreator.createmaintenance.block.renderer.WarningSirenTileRenderer;
import net.mcreator.createmaintenance.block.renderer.WarningSirenUpTileRenderer;
import net.mcreator.createmaintenance.client.renderer.BasinDestroyerRenderer;
import net.mcreator.createmaintenance.client.renderer.DieselEngineKaboomerRenderer;
import net.mcreator.createmaintenance.client.renderer.EngineKaboomerRenderer;
import net.mcreator.createmaintenance.client.renderer.KaboomerRenderer;
import net.mcreator.createmaintenance.client.renderer.RepairDroneRenderer;
import net.mcreator.createmaintenance.client.renderer.SLEngineKaboomerRenderer;
import net.mcreator.createmaintenance.client.renderer.SteamEngineKaboomerRenderer;
import net.mcreator.createmaintenance.client.renderer.UpgradedBasinEntityRenderer;
import net.mcreator.createmaintenance.client.renderer.WaterwheelKaboomerRenderer;
import net.mcreator.createmaintenance.client.renderer.WindmillKaboomerRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where the client
 * renderer classes it imports are not present.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreateMaintenanceModEntityRenderers {
	/**
	 * Each get() here needs the entity and block entity registers to have fired already, which
	 * holds by the time renderers are registered.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// One renderer per entity type, covering all ten types registered in
		// CreateMaintenanceModEntities.
		event.registerEntityRenderer(CreateMaintenanceModEntities.KABOOMER.get(), KaboomerRenderer::new);
		event.registerEntityRenderer(CreateMaintenanceModEntities.BASIN_DESTROYER.get(), BasinDestroyerRenderer::new);
		event.registerEntityRenderer(CreateMaintenanceModEntities.ENGINE_KABOOMER.get(), EngineKaboomerRenderer::new);
		event.registerEntityRenderer(CreateMaintenanceModEntities.STEAM_ENGINE_KABOOMER.get(), SteamEngineKaboomerRenderer::new);
		event.registerEntityRenderer(CreateMaintenanceModEntities.WATERWHEEL_KABOOMER.get(), WaterwheelKaboomerRenderer::new);
		event.registerEntityRenderer(CreateMaintenanceModEntities.DIESEL_ENGINE_KABOOMER.get(), DieselEngineKaboomerRenderer::new);
		event.registerEntityRenderer(CreateMaintenanceModEntities.UPGRADED_BASIN_ENTITY.get(), UpgradedBasinEntityRenderer::new);
		event.registerEntityRenderer(CreateMaintenanceModEntities.SL_ENGINE_KABOOMER.get(), SLEngineKaboomerRenderer::new);
		event.registerEntityRenderer(CreateMaintenanceModEntities.WINDMILL_KABOOMER.get(), WindmillKaboomerRenderer::new);
		event.registerEntityRenderer(CreateMaintenanceModEntities.REPAIR_DRONE.get(), RepairDroneRenderer::new);
		// These factories ignore the supplied context and build a fresh renderer through a
		// no-argument constructor. Only the three siren block entity types get a renderer here,
		// and DRONE_PLATFORM gets none.
		event.registerBlockEntityRenderer(CreateMaintenanceModBlockEntities.WARNING_SIREN.get(), context -> new WarningSirenTileRenderer());
		event.registerBlockEntityRenderer(CreateMaintenanceModBlockEntities.WARNING_SIREN_UP.get(), context -> new WarningSirenUpTileRenderer());
		event.registerBlockEntityRenderer(CreateMaintenanceModBlockEntities.WARNING_SIREN_DOWN.get(), context -> new WarningSirenDownTileRenderer());
	}
}
