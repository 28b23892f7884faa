/*
 * The down-facing siren's block entity tracks BLOCKSTATE exactly like WarningSirenTileEntity. It
 * is only built with the WARNING_SIREN_DOWN type so it registers as its own kind.
 */
package net.mcreator.createmaintenance.block.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WarningSirenDownTileEntity extends WarningSirenTileEntity {
	public WarningSirenDownTileEntity(BlockPos pos, BlockState state) {
		super(CreateMaintenanceModBlockEntities.WARNING_SIREN_DOWN.get(), pos, state);
	}
}
