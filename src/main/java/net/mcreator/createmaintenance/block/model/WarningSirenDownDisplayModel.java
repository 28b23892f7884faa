/*
 * Returns constant resources for the downward siren's display item. It pairs the sirendown
 * animation and geometry with the unlit texture, because there is no entity state to consult.
 */
package net.mcreator.createmaintenance.block.model;

import net.mcreator.createmaintenance.block.display.WarningSirenDownDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WarningSirenDownDisplayModel extends GeoModel<WarningSirenDownDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(WarningSirenDownDisplayItem animatable) {
		return new ResourceLocation("create_maintenance", "animations/sirendown.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WarningSirenDownDisplayItem animatable) {
		return new ResourceLocation("create_maintenance", "geo/sirendown.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WarningSirenDownDisplayItem entity) {
		// This is the same texture the downward block model uses whenever blockstateNew is not 1.
		return new ResourceLocation("create_maintenance", "textures/block/sirenoff2.png");
	}





}
