/*
 * Reduces the stored remaining life of one part of a multi-block engine, using the rotation speed
 * of a running part that shares its controller. The facing of the block at the given position
 * picks the axis to scan: Z for north or south, X for anything else. The scan goes forward from
 * the block itself, then turns back at -1 once. It stops at the first part with non-zero speed and
 * writes the new life both into that block's persistent data and into the shared map variables
 * under the given key. Smoke and spark particles then warn of wear.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.Vec3;

public class TFMGEngineDegradingProcedure {
	public static void execute(LevelAccessor world, double lifespan_dep, double remaininglife_dep, double x_dep, double y_dep, double z_dep, String key_dep) {
		if (key_dep == null)
			return;

		String key = "";
		String face = "";
		Vec3 checkblock = Vec3.ZERO;
		BlockState currentblock = Blocks.AIR.defaultBlockState();
		boolean northsouth = false;
		double xblock = 0;
		double yblock = 0;
		double zblock = 0;
		double remaininglife = 0;
		double lifespan = 0;
		double speed = 0;
		double pos_diff = 0;
		double currentcontroller = 0;
		double checkblock_controller = 0;

		xblock = x_dep;
		yblock = y_dep;
		zblock = z_dep;
		remaininglife = remaininglife_dep;
		lifespan = lifespan_dep;
		currentblock = world.getBlockState(BlockPos.containing(xblock, yblock, zblock));
		// Yields an empty string when the block has no "facing" enum property, which leaves
		// northsouth false and so scans along X.
		face = currentblock.getBlock().getStateDefinition().getProperty("facing") instanceof EnumProperty<?> _getep ? currentblock.getValue(_getep).toString() : "";
		if (face.equals("north") || face.equals("south")) {
			northsouth = true;
		} else if (face.equals("west") || face.equals("east")) {
			northsouth = false;
		}
		pos_diff = 0;
		// The controller id is read from the block entity's saved NBT as a long and held as a
		// double; a missing block entity gives 0.
		currentcontroller = (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos) {
				BlockEntity _ent = world.getBlockEntity(pos);
				if (_ent != null) {
					CompoundTag nbtTag = _ent.saveWithFullMetadata(world.registryAccess());
					return nbtTag.getLong("Controller");
				}
				return 0;
			}
		}.getValue(world, BlockPos.containing(xblock, yblock, zblock)));
		// Walk along the engine axis, first forward then backward, looking for a running part of the same controller
		while (true) {
			if (northsouth) {
				checkblock = new Vec3(xblock, yblock, zblock + pos_diff);
			} else {
				checkblock = new Vec3(xblock + pos_diff, yblock, zblock);
			}
			// Only blocks of the same type as the starting block count as parts of this engine;
			// any other block ends the scan in that direction.
			if (world.getBlockState(BlockPos.containing(checkblock.x(), checkblock.y(), checkblock.z())).getBlock() == currentblock.getBlock()) {
				checkblock_controller = (new Object() {
					public double getValue(LevelAccessor world, BlockPos pos) {
						BlockEntity _ent = world.getBlockEntity(pos);
						if (_ent != null) {
							CompoundTag nbtTag = _ent.saveWithFullMetadata(world.registryAccess());
							return nbtTag.getLong("Controller");
						}
						return 0;
					}
				}.getValue(world, BlockPos.containing(checkblock.x(), checkblock.y(), checkblock.z())));
				if (currentcontroller == checkblock_controller) {
					speed = (new Object() {
						public double getValue(LevelAccessor world, BlockPos pos) {
							BlockEntity _ent = world.getBlockEntity(pos);
							if (_ent != null) {
								CompoundTag nbtTag = _ent.saveWithFullMetadata(world.registryAccess());
								return nbtTag.getFloat("Speed");
							}
							return 0;
						}
					}.getValue(world, BlockPos.containing(checkblock.x(), checkblock.y(), checkblock.z())));
					// A stopped part is skipped by moving one step further in the current
					// direction, e.g. 0 → 1 → 2 forward or -1 → -2 backward.
					if (speed == 0) {
						if (pos_diff >= 0) {
							pos_diff = pos_diff + 1;
						} else {
							pos_diff = pos_diff - 1;
						}
						continue;
					}
					// Only the server writes. The value goes to the starting block, not to the
					// running part that supplied the speed.
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(xblock, yblock, zblock);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("CM.RemainingLife", remaininglife - Math.abs(speed / 256.0f));
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
					key = key_dep;
					{
						CreateMaintenanceModVariables.MapVariables mapVars = CreateMaintenanceModVariables.MapVariables.get(world);
						// Wear per call is |speed| / 256, so a speed of 128 takes 0.5 off the
						// remaining life.
						mapVars.remaininglives.put(key, DoubleTag.valueOf(remaininglife - Math.abs(speed / 256.0f)));
					}
				} else {
					// A part with another controller ends the forward pass. Backward, the outer
					// break ends the whole scan.
					if (pos_diff >= 0) {
						pos_diff = -1;
						continue;
					}
				}
			} else {
				if (pos_diff >= 0) {
					pos_diff = -1;
					continue;
				}
			}
			// Reached after the first write, or when the backward pass meets a foreign block or
			// controller, so at most one write happens per call.
			break;
		}
		// The thresholds use the life passed in, not the reduced value. With a lifespan of 1000, a
		// life of 800 or less gives smoke, and 200 or less adds sparks.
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
