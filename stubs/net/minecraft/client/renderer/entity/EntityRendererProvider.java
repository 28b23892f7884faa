// Stand-in for Minecraft's EntityRendererProvider: makes an entity's renderer; its Context bakes
// model layers from the registered layer definitions.
package net.minecraft.client.renderer.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import standin.Client;

public interface EntityRendererProvider<T extends Entity> {
	/** create */
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		/** bakeLayer */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			Supplier<LayerDefinition> def = Client.LAYERS.get(layer);
			if (def == null)
				throw new IllegalArgumentException("No model for layer " + layer);
			return def.get().m_171564_();
		}
	}
}
