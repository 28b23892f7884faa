package net.mcreator.createmaintenance.client.renderer;

import net.mcreator.createmaintenance.entity.RepairDroneEntity;
import net.mcreator.createmaintenance.entity.model.RepairDroneModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for RepairDroneEntity. The texture comes from RepairDroneModel, which names it
 * after the drone's getTexture().
 */
public class RepairDroneRenderer extends GeoEntityRenderer<RepairDroneEntity> {
	public RepairDroneRenderer(EntityRendererProvider.Context context) {
		super(context, new RepairDroneModel());
	}
}
