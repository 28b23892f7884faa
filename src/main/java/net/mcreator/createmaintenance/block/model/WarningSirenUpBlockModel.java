/*
 * Chooses GeckoLib resources for the upward siren block entity from blockstateNew, read fresh on
 * each call. Both branches return the sirenup animation and geometry. The texture is the only part
 * that switches: 1 gives the lit texture and every other value gives the unlit one.
 */
package net.mcreator.createmaintenance.block.model;

import net.mcreator.createmaintenance.block.entity.WarningSirenUpTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WarningSirenUpBlockModel extends GeoModel<WarningSirenUpTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(WarningSirenUpTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("create_maintenance", "animations/sirenup.animation.json");
		}
		return new ResourceLocation("create_maintenance", "animations/sirenup.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WarningSirenUpTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("create_maintenance", "geo/sirenup.geo.json");
		}
		return new ResourceLocation("create_maintenance", "geo/sirenup.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WarningSirenUpTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		// Only the value 1 selects sirenon2; 0, 2 and any other value fall through to sirenoff2.
		if (blockstate == 1) {
			return new ResourceLocation("create_maintenance", "textures/block/sirenon2.png");
		}
		return new ResourceLocation("create_maintenance", "textures/block/sirenoff2.png");
	}

	
}
