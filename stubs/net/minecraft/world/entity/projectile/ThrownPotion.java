// Stand-in for Minecraft's ThrownPotion: only named in a damage check.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public abstract class ThrownPotion extends Entity {
	protected ThrownPotion(EntityType<?> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}
}
