package net.mcreator.createmaintenance.entity.model;

import net.mcreator.createmaintenance.entity.RepairDroneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RepairDroneModel extends GeoModel<RepairDroneEntity> {
	@Override
	public ResourceLocation getAnimationResource(RepairDroneEntity entity) {
		return new ResourceLocation("create_maintenance", "animations/repair_drone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RepairDroneEntity entity) {
		return new ResourceLocation("create_maintenance", "geo/repair_drone.geo.json");
	}

	/**
	 * The texture follows the drone's synced TEXTURE value, so a setTexture on the server changes
	 * what every client draws.
	 */
	@Override
	public ResourceLocation getTextureResource(RepairDroneEntity entity) {
		return new ResourceLocation("create_maintenance", "textures/entities/" + entity.getTexture() + ".png");
	}
}
