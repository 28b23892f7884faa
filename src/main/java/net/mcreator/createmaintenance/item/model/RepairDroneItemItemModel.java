/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the repair drone item,
 * all under the create_maintenance namespace; each getter ignores its argument, so every item
 * instance renders with the same three assets.
 */
package net.mcreator.createmaintenance.item.model;

import net.mcreator.createmaintenance.item.RepairDroneItemItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RepairDroneItemItemModel extends GeoModel<RepairDroneItemItem> {
	public ResourceLocation getAnimationResource(RepairDroneItemItem animatable) {
		return new ResourceLocation("create_maintenance", "animations/repair_drone_item.animation.json");
	}

	public ResourceLocation getModelResource(RepairDroneItemItem animatable) {
		return new ResourceLocation("create_maintenance", "geo/repair_drone_item.geo.json");
	}

	public ResourceLocation getTextureResource(RepairDroneItemItem animatable) {
		return new ResourceLocation("create_maintenance", "textures/item/drone_item_texture2.png");
	}
}
