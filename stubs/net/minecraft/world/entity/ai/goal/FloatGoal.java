// Stand-in for Minecraft's FloatGoal: kept by the mob, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class FloatGoal extends Goal {
	public FloatGoal(Mob mob) {
	}
}
