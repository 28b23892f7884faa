/*
 * Resets the entity's wear and wearing to 0 through queueServerWork with a delay of 3, so anything
 * written to those keys before the queued work runs is overwritten.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.CreateMaintenanceMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SteamEngineKaboomerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CreateMaintenanceMod.queueServerWork(3, () -> {
			entity.getPersistentData().m_128347_("wear", 0);
			entity.getPersistentData().m_128347_("wearing", 0);
		});
	}
}
