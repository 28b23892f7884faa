/*
 * Resets a newly spawned kaboomer's "wear" and "wearing" to zero after a short delay.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.CreateMaintenanceMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DieselEngineKaboomerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The reset is deferred by 3 through the mod's server work queue. Both keys are written as
		// doubles, matching how the tick procedures read them.
		CreateMaintenanceMod.queueServerWork(3, () -> {
			entity.getPersistentData().m_128347_("wear", 0);
			entity.getPersistentData().m_128347_("wearing", 0);
		});
	}
}
