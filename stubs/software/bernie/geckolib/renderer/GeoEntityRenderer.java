// Stand-in for GeckoLib's GeoEntityRenderer: an entity drawn with a GeoModel; its texture is the
// entity renderer's m_5478_.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * Unlike GeckoLib's renderer, this stub draws nothing; it only names texture, model and
 * animations.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	private final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return model.getTextureResource(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity) {
		return m_5478_(entity);
	}

	@Override
	public String describe(T entity) {
		return GeoRenderer.super.describe(entity);
	}
}
