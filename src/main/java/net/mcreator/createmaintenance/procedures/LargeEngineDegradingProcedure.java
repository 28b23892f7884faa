/*
 * Wears down an engine by the speed of the create:powered_shaft two blocks away from it. The shaft
 * is found along the direction given by the engine's "face" property, and for wall-mounted engines
 * by its "facing" property. When that shaft turns, the engine loses |speed|/256 per call. The loss
 * is written to the engine's block entity and to remaininglives under the given key. Particles
 * follow the thresholds used by the other degrading procedures.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.network.CreateMaintenanceModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.Vec3;

public class LargeEngineDegradingProcedure {
	public static void execute(LevelAccessor world, double lifespan_dep, double remaininglife_dep, double x_dep, double y_dep, double z_dep, String key_dep) {
		if (key_dep == null)
			return;
		double xblock = 0;
		double yblock = 0;
		double zblock = 0;
		double remaininglife = 0;
		double lifespan = 0;
		double speed = 0;
		String key = "";
		String face = "";
		String facing = "";
		Vec3 checkblock = Vec3.ZERO;
		xblock = x_dep;
		yblock = y_dep;
		zblock = z_dep;
		remaininglife = remaininglife_dep;
		lifespan = lifespan_dep;
		// The property value's string form is compared with the upper-case names below. A block
		// without a "face" property yields "".
		face = world.getBlockState(BlockPos.containing(xblock, yblock, zblock)).getBlock().getStateDefinition().getProperty("face") instanceof EnumProperty<?> _getbp78
				? world.getBlockState(BlockPos.containing(xblock, yblock, zblock)).getValue(_getbp78).toString()
				: "";
		// An engine at (10,64,5) on the floor checks (10,66,5) for the shaft, and one on the
		// ceiling checks (10,62,5).
		if (face.equals("FLOOR")) {
			checkblock = new Vec3(xblock, yblock + 2, zblock);
		} else if (face.equals("CEILING")) {
			checkblock = new Vec3(xblock, yblock - 2, zblock);
		} else if (face.equals("WALL")) {
			facing = world.getBlockState(BlockPos.containing(xblock, yblock, zblock)).getBlock().getStateDefinition().getProperty("facing") instanceof EnumProperty<?> _getbp90
					? world.getBlockState(BlockPos.containing(xblock, yblock, zblock)).getValue(_getbp90).toString()
					: "";
			// A wall engine at (10,64,5) facing north checks (10,64,3). East checks (12,64,5).
			if (facing.equals("north")) {
				checkblock = new Vec3(xblock, yblock, zblock - 2);
			} else if (facing.equals("south")) {
				checkblock = new Vec3(xblock, yblock, zblock + 2);
			} else if (facing.equals("west")) {
				checkblock = new Vec3(xblock - 2, yblock, zblock);
			} else if (facing.equals("east")) {
				checkblock = new Vec3(xblock + 2, yblock, zblock);
			}
		}
		// If face or facing matches none of the cases, checkblock stays Vec3.ZERO, so the block at
		// the world origin is checked instead.
		if (world.getBlockState(BlockPos.containing(checkblock.x(), checkblock.y(), checkblock.z())).getBlock() == BuiltInRegistries.BLOCK.get(ResourceLocation.parse("create:powered_shaft"))) {
			speed = new Object() {
				public double getValue(LevelAccessor world, BlockPos pos) {
					BlockEntity blockEntity = world.getBlockEntity(pos);
					if (blockEntity != null)
						return blockEntity.saveWithFullMetadata(world.registryAccess()).getFloat("Speed");
					return 0;
				}
			}.getValue(world, BlockPos.containing(checkblock.x(), checkblock.y(), checkblock.z()));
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
		}
		// These particles run whether or not a shaft was found.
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
