// Stand-in for Minecraft's AreaEffectCloud: only named in a damage check.
package net.minecraft.world.entity;

public abstract class AreaEffectCloud extends Entity {
	protected AreaEffectCloud(EntityType<?> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
