// Stand-in for Minecraft's MobRenderer: a mob drawn with an entity model; reports texture and model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;

	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	/** shouldShowName: no mob here carries a custom name. */
	protected boolean m_5933_(T entity) {
		return false;
	}

	@Override
	public String describe(T entity) {
		return super.describe(entity) + ", model " + model.getClass().getSimpleName();
	}
}
