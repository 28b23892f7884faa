/*
 * Wears down a kinetic machine in proportion to how fast it turns. It reads "Speed" from the block
 * entity's saved NBT. When the speed is nonzero, it stores remaining life minus |speed|/256 in
 * both the block entity's persistent data and the shared remaininglives map. It then shows wear
 * particles based on the remaining life it was given, not the reduced value.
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

public class KineticMachineDegradingProcedure {
	public static void execute(LevelAccessor world, double lifespan_dep, double remaininglife_dep, double x_dep, double y_dep, double z_dep, String key_dep) {
		if (key_dep == null)
			return;
		String key = "";
		double xblock = 0;
		double yblock = 0;
		double zblock = 0;
		double remaininglife = 0;
		double lifespan = 0;
		double speed = 0;
		xblock = x_dep;
		yblock = y_dep;
		zblock = z_dep;
		remaininglife = remaininglife_dep;
		lifespan = lifespan_dep;
		// Serialises the whole block entity to read one field. A missing "Speed" reads as 0, and a
		// missing block entity returns 0, so either case causes no wear.
		speed = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.saveWithFullMetadata(world.registryAccess()).getFloat("Speed");
				return 0;
			}
		}.getValue(world, BlockPos.containing(xblock, yblock, zblock));
		if (speed != 0) {
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(xblock, yblock, zblock);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("CM.RemainingLife", (remaininglife - Math.abs((speed) / 256)));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			key = key_dep;
			CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.put(key, DoubleTag.valueOf((remaininglife - Math.abs((speed) / 256))));
		}
		// With lifespan 1000, POOF appears at 800 or below, and CRIT is added at 200 or below.
		if (remaininglife <= 0.8 * lifespan) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.POOF, xblock + 0.5, yblock + 0.2, zblock + 0.5, 1, 0.2, 0.1, 0.2, 0.02);
			if (remaininglife <= 0.2 * lifespan) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, xblock + 0.5, yblock + 0.5, zblock + 0.5, 3, 0.2, 0.2, 0.2, 0.15);
			}
		}
	}
}
