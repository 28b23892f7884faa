/*
 * Wears down a processing machine by a flat 1 per call, whatever its state. The new value goes to
 * the block entity's persistent data on the server and to remaininglives under the caller's key.
 * Particles use the remaining life passed in.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.network.CreateMaintenanceModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ProcessingTimeMachineProcedure {
	public static void execute(LevelAccessor world, double lifespan_dep, double remaininglife_dep, double x_dep, double y_dep, double z_dep, String key_dep) {
		if (key_dep == null)
			return;
		String key = "";
		double xblock = 0;
		double yblock = 0;
		double zblock = 0;
		double remaininglife = 0;
		double lifespan = 0;
		xblock = x_dep;
		yblock = y_dep;
		zblock = z_dep;
		remaininglife = remaininglife_dep;
		lifespan = lifespan_dep;
		// The block-entity write and block update happen only off the client, and flag 3 notifies
		// neighbours and clients.
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(xblock, yblock, zblock);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("CM.RemainingLife", (remaininglife - 1));
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
		key = key_dep;
		// Recorded on every call, so 50 becomes 49.
		CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.put(key, DoubleTag.valueOf((remaininglife - 1)));
		// LARGE_SMOKE marks this kind at 80% of lifespan or below, and CRIT is added at 20% or
		// below.
		if (remaininglife <= 0.8 * lifespan) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.LARGE_SMOKE, xblock + 0.5, yblock + 0.2, zblock + 0.5, 1, 0.2, 0.1, 0.2, 0.02);
			if (remaininglife <= 0.2 * lifespan) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, xblock + 0.5, yblock + 0.5, zblock + 0.5, 3, 0.2, 0.2, 0.2, 0.15);
			}
		}
	}
}
