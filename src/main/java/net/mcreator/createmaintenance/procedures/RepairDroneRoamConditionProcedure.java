/*
 * Returns true only when the entity's persistent "detect" and "toofar" flags are false or missing
 * and "active" is true. A null entity gives false.
 */
package net.mcreator.createmaintenance.procedures;

import net.minecraft.world.entity.Entity;

public class RepairDroneRoamConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean roamingon = false;
		if (entity.getPersistentData().m_128471_("detect") == false && entity.getPersistentData().m_128471_("toofar") == false
				&& entity.getPersistentData().m_128471_("active") == true) {
			roamingon = true;
		} else {
			roamingon = false;
		}
		return roamingon;
	}
}
