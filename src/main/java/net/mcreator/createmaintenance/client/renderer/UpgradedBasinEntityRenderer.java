/*
 * Renders UpgradedBasinEntityEntity with the mod's own Modelstainless_basin2 geometry and a fixed
 * texture. It keeps the default m_5933_ behaviour and casts a small shadow.
 */
package net.mcreator.createmaintenance.client.renderer;

import net.mcreator.createmaintenance.client.model.Modelstainless_basin2;
import net.mcreator.createmaintenance.entity.UpgradedBasinEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UpgradedBasinEntityRenderer extends MobRenderer<UpgradedBasinEntityEntity, Modelstainless_basin2<UpgradedBasinEntityEntity>> {
	public UpgradedBasinEntityRenderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelstainless_basin2.LAYER_LOCATION, so that layer must be
		// registered before this renderer is built. 0.1f sets a small shadow radius.
		super(context, new Modelstainless_basin2(context.m_174023_(Modelstainless_basin2.LAYER_LOCATION)), 0.1f);
	}

	@Override
	public ResourceLocation m_5478_(UpgradedBasinEntityEntity entity) {
		// Returns stainless_basin4.png for every entity, whatever its state.
		return new ResourceLocation("create_maintenance:textures/entities/stainless_basin4.png");
	}
}
