// Stand-in for Minecraft's EntityRenderer: reports the texture it would draw.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/** getTextureLocation */
	public abstract ResourceLocation m_5478_(T entity);

	/** What it would draw, for the host's report. */
	public String describe(T entity) {
		return "texture " + m_5478_(entity);
	}
}
