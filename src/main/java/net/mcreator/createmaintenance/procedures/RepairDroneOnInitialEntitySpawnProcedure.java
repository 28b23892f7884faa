/*
 * Stores the spawn position as originX, originY and originZ, which the tick and death procedures
 * read back as the drone's origin.
 */
package net.mcreator.createmaintenance.procedures;

import net.minecraft.world.entity.Entity;

public class RepairDroneOnInitialEntitySpawnProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("originX", x);
		entity.getPersistentData().m_128347_("originY", y);
		entity.getPersistentData().m_128347_("originZ", z);
	}
}
