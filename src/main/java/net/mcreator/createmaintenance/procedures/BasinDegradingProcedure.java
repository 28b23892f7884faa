/*
 * Wears down one block by a single life point whenever a block entity one or two blocks above it
 * reports "Running" in its saved tag. The new value is written to the block entity's persistent
 * data and to the world's saved map under the caller's key. Particles then show how worn the block
 * is relative to its lifespan. The caller supplies the current remaining life and lifespan;
 * nothing is read back from the block.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.network.CreateMaintenanceModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BasinDegradingProcedure {
	public static void execute(LevelAccessor world, double lifespan_dep, double remaininglife_dep, double x_dep, double y_dep, double z_dep, String key_dep) {
		if (key_dep == null)
			return;
		boolean running = false;
		boolean running2 = false;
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
		// Serialises the whole block entity to read one flag; an absent block entity or an absent
		// tag both count as not running.
		running = (new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null) {
					CompoundTag tag = blockEntity.saveWithFullMetadata(world.registryAccess());
					return tag.getBoolean("Running");
				}
				return false;
			}
		}.getValue(world, BlockPos.containing(xblock, yblock + 1, zblock)));
		running2 = (new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null) {
					CompoundTag tag = blockEntity.saveWithFullMetadata(world.registryAccess());
					return tag.getBoolean("Running");
				}
				return false;
			}
		}.getValue(world, BlockPos.containing(xblock, yblock + 2, zblock)));
		// The decrement is computed from the passed-in value, so two calls with the same argument
		// store the same result rather than counting down twice.
		if (running || running2) {
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(xblock, yblock, zblock);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("CM.RemainingLife", (remaininglife - 1));
				// Flag 3 both notifies neighbours and sends the change to clients, so the new
				// persistent value is synchronised.
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			key = key_dep;
			// This runs outside the client-side check, so the map entry is updated on either side,
			// even where the block entity write above is skipped.
			CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.put(key, DoubleTag.valueOf((remaininglife - 1)));
		}
		// Uses the life before this call's decrement. With lifespan 1000, a value of 800 or less
		// drips water, and 200 or less also adds crit particles; particles are only sent on a
		// ServerLevel.
		if (remaininglife <= 0.8 * lifespan) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.DRIPPING_WATER, (xblock + 0.5), yblock, (zblock + 0.5), 1, 0.2, 0.1, 0.2, 0.02);
			if (remaininglife <= 0.2 * lifespan && world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, (xblock + 0.5), (yblock + 0.5), (zblock + 0.5), 3, 0.2, 0.2, 0.2, 0.15);
		}
	}
}
