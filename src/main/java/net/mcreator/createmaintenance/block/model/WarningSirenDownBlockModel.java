/*
 * Chooses GeckoLib resources for the downward siren block entity from its blockstateNew field,
 * read on each call. The animation and geometry use the sirendown files in both branches. Only the
 * texture depends on the field: 1 gives the lit texture and every other value gives the unlit one.
 */
package net.mcreator.createmaintenance.block.model;

import net.mcreator.createmaintenance.block.entity.WarningSirenDownTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WarningSirenDownBlockModel extends GeoModel<WarningSirenDownTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(WarningSirenDownTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("create_maintenance", "animations/sirendown.animation.json");
		}
		return new ResourceLocation("create_maintenance", "animations/sirendown.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WarningSirenDownTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("create_maintenance", "geo/sirendown.geo.json");
		}
		return new ResourceLocation("create_maintenance", "geo/sirendown.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WarningSirenDownTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		// Exactly 1 is required for sirenon2; any other value, including 0 and 2, falls through to
		// sirenoff2.
		if (blockstate == 1) {
			return new ResourceLocation("create_maintenance", "textures/block/sirenon2.png");
		}
		return new ResourceLocation("create_maintenance", "textures/block/sirenoff2.png");
	}

	
}
