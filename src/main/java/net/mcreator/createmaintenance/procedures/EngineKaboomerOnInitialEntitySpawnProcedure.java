/*
 * Resets the new engine entity's "wear" and "wearing" values to zero with a delay of 3, so each
 * spawn starts unworn and idle.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.CreateMaintenanceMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EngineKaboomerOnInitialEntitySpawnProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        CreateMaintenanceMod.queueServerWork(3, () -> {
            entity.getPersistentData().m_128347_("wear", 0);
            entity.getPersistentData().m_128347_("wearing", 0);
        });
    }
}
