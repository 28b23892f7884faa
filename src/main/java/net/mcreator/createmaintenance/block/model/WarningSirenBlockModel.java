/*
 * Chooses the GeckoLib animation, geometry and texture for the siren block entity, reading its
 * blockstateNew field on every call. Only the texture really changes: a value of 1 picks the lit
 * texture, and any other value picks the unlit one. The animation and geometry branches return the
 * same file either way.
 */
package net.mcreator.createmaintenance.block.model;

import net.mcreator.createmaintenance.block.entity.WarningSirenTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WarningSirenBlockModel extends GeoModel<WarningSirenTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(WarningSirenTileEntity animatable) {
		// Because the field is read on each call, a change on the entity takes effect at the next
		// lookup.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("create_maintenance", "animations/sirenxz.animation.json");
		}
		return new ResourceLocation("create_maintenance", "animations/sirenxz.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WarningSirenTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("create_maintenance", "geo/sirenxz.geo.json");
		}
		return new ResourceLocation("create_maintenance", "geo/sirenxz.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WarningSirenTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		// Only exactly 1 selects sirenon2; 0, 2, negative values and any others fall through to
		// sirenoff2.
		if (blockstate == 1) {
			return new ResourceLocation("create_maintenance", "textures/block/sirenon2.png");
		}
		return new ResourceLocation("create_maintenance", "textures/block/sirenoff2.png");
	}

	
}
