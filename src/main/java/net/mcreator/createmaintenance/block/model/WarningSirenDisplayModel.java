/*
 * Supplies fixed GeckoLib resources for the siren's display item. It uses the same animation and
 * geometry files as the block model and always uses the unlit texture.
 */
package net.mcreator.createmaintenance.block.model;

import net.mcreator.createmaintenance.block.display.WarningSirenDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WarningSirenDisplayModel extends GeoModel<WarningSirenDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(WarningSirenDisplayItem animatable) {
		return new ResourceLocation("create_maintenance", "animations/sirenxz.animation.json");
	}



	@Override
	public ResourceLocation getModelResource(WarningSirenDisplayItem animatable) {
		return new ResourceLocation("create_maintenance", "geo/sirenxz.geo.json");
	}



	@Override
	public ResourceLocation getTextureResource(WarningSirenDisplayItem entity) {
		// The item has no state to read, so this always matches what the block model picks when
		// blockstateNew is not 1.
		return new ResourceLocation("create_maintenance", "textures/block/sirenoff2.png");
	}




}
