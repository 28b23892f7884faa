/*
 * The up-facing siren's block entity tracks BLOCKSTATE exactly like WarningSirenTileEntity. It is
 * only built with the WARNING_SIREN_UP type so it registers as its own kind.
 */
package net.mcreator.createmaintenance.block.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WarningSirenUpTileEntity extends WarningSirenTileEntity {
	public WarningSirenUpTileEntity(BlockPos pos, BlockState state) {
		super(CreateMaintenanceModBlockEntities.WARNING_SIREN_UP.get(), pos, state);
	}
}
