/*
 * Renders WaterwheelKaboomerEntity with the vanilla slime model and the shared rocket_slime
 * texture, with no shadow. m_5933_ is overridden to return false for every entity.
 */
package net.mcreator.createmaintenance.client.renderer;

import net.mcreator.createmaintenance.entity.WaterwheelKaboomerEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WaterwheelKaboomerRenderer extends MobRenderer<WaterwheelKaboomerEntity, SlimeModel<WaterwheelKaboomerEntity>> {
	public WaterwheelKaboomerRenderer(EntityRendererProvider.Context context) {
		// The model is baked once from layer ModelLayers.f_171241_. The shadow radius is 0f, so
		// the entity casts no shadow.
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(WaterwheelKaboomerEntity entity) {
		// The texture path is constant, so every WaterwheelKaboomerEntity looks the same as the
		// other slime-based entities using this file.
		return new ResourceLocation("create_maintenance:textures/entities/rocket_slime.png");
	}

	@Override
	protected boolean m_5933_(WaterwheelKaboomerEntity entity) {
		return false;
	}
}
