// Stand-in for GeckoLib's GeoRenderer: what every GeckoLib renderer shares; reports what it would
// draw and runs the animatable's controllers once.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}

	/** "texture t, model m, animations a (controller: animation; ...)" */
	default String describe(T animatable) {
		GeoModel<T> model = getGeoModel();
		String played = animatable.getAnimatableInstanceCache().getManager().evaluate();
		return "texture " + getRenderType(animatable, getTextureLocation(animatable), null, 0).texture() + ", model " + model.getModelResource(animatable)
				+ ", animations " + model.getAnimationResource(animatable) + (played.isEmpty() ? "" : " (" + played + ")");
	}
}
