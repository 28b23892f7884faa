// Stand-in for Minecraft's TemptGoal: kept by the mob, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class TemptGoal extends Goal {
	public TemptGoal(PathfinderMob mob, double speed, net.minecraft.world.item.crafting.Ingredient items, boolean scared) {
	}
}
