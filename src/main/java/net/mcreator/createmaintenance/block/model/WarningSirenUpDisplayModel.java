/*
 * Returns constant resources for the upward siren's display item: the sirenup animation and
 * geometry with the unlit texture, since nothing on the item is read.
 */
package net.mcreator.createmaintenance.block.model;

import net.mcreator.createmaintenance.block.display.WarningSirenUpDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WarningSirenUpDisplayModel extends GeoModel<WarningSirenUpDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(WarningSirenUpDisplayItem animatable) {
		return new ResourceLocation("create_maintenance", "animations/sirenup.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WarningSirenUpDisplayItem animatable) {
		return new ResourceLocation("create_maintenance", "geo/sirenup.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WarningSirenUpDisplayItem entity) {
		// This matches the upward block model's choice for any blockstateNew other than 1.
		return new ResourceLocation("create_maintenance", "textures/block/sirenoff2.png");
	}




}
