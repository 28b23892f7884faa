/*
 * On first spawn, queues a task with a delay of 3 that resets the destroyer's wear and wearing
 * values to 0, so its wear count starts fresh.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.CreateMaintenanceMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BasinDestroyerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CreateMaintenanceMod.queueServerWork(3, () -> {
			entity.getPersistentData().m_128347_("wear", 0);
			entity.getPersistentData().m_128347_("wearing", 0);
		});
	}
}
