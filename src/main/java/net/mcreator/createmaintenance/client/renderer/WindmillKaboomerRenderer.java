/*
 * Renders WindmillKaboomerEntity with the vanilla slime model and the shared rocket_slime texture,
 * with no shadow. m_5933_ always returns false.
 */
package net.mcreator.createmaintenance.client.renderer;

import net.mcreator.createmaintenance.entity.WindmillKaboomerEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WindmillKaboomerRenderer extends MobRenderer<WindmillKaboomerEntity, SlimeModel<WindmillKaboomerEntity>> {
	public WindmillKaboomerRenderer(EntityRendererProvider.Context context) {
		// Bakes the slime model from layer ModelLayers.f_171241_ when the renderer is built. The
		// 0f shadow radius disables the shadow.
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(WindmillKaboomerEntity entity) {
		// Returns a new ResourceLocation for the same texture on each call, ignoring the entity's
		// state.
		return new ResourceLocation("create_maintenance:textures/entities/rocket_slime.png");
	}

	@Override
	protected boolean m_5933_(WindmillKaboomerEntity entity) {
		return false;
	}
}
