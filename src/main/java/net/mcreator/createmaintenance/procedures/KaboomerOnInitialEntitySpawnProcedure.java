/*
 * Resets a spawned entity's persistent "wear" value to 0, deferred through the mod's server work
 * queue with an argument of 3; null entities are skipped.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.CreateMaintenanceMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KaboomerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, final Entity entity) {
		if (entity == null)
			return;
		CreateMaintenanceMod.queueServerWork(3, () -> {
			entity.getPersistentData().m_128347_("wear", 0);
		});
	}
}
