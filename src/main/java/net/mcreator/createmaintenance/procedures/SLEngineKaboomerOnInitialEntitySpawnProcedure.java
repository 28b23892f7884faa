/*
 * Resets the entity's wear counter and wearing flag to 0 shortly after it first spawns, through
 * work queued on the server with a delay of 3.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.CreateMaintenanceMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SLEngineKaboomerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both values are written as doubles, matching the tick procedure, which reads them as
		// doubles and compares wearing with 1.
		CreateMaintenanceMod.queueServerWork(3, () -> {
			entity.getPersistentData().m_128347_("wear", 0);
			entity.getPersistentData().m_128347_("wearing", 0);
		});
	}
}
