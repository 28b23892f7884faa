/*
 * Builds a few local values (the world's day time, a position and the number 1 formatted as "1")
 * and then discards them, so a call has no lasting effect; the while loop runs exactly once
 * because of its break.
 */
package net.mcreator.createmaintenance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class BlockentitytestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity test1 = null;
		double daytime = 0;
		double uuid = 0;
		String text_uuid = "";
		Vec3 position = Vec3.ZERO;
		test1 = entity;
		daytime = world.dayTime();
		uuid = 1;
		position = new Vec3(x, y, z);
		while (true) {
			text_uuid = new DecimalFormat("#").format(uuid);
			break;
		}
	}
}
