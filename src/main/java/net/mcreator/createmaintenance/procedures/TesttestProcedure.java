/*
 * Builds a Vec3 from the coordinates and discards it, with no other effect.
 */
package net.mcreator.createmaintenance.procedures;

import net.minecraft.world.phys.Vec3;

public class TesttestProcedure {
	public static void execute(double x, double y, double z) {
		Vec3 position = Vec3.ZERO;
		position = new Vec3(x, y, z);
	}
}
