/*
 * Spawns one SPARK particle just above the top center of a block, with a random horizontal
 * velocity in [-0.5, 0.5] on each axis and an upward one in [0.3, 0.6].
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.init.CreateMaintenanceModParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class SparkEmitterOnRandomClientDisplayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(CreateMaintenanceModParticleTypes.SPARK.get(), x + 0.5, y + 1.01, z + 0.5, Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
				Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.6), Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5));
	}
}
