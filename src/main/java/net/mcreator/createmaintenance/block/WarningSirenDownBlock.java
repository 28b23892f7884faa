/*
 * Keeps all of WarningSirenBlock's redstone and sound handling and only swaps the block entity for
 * a WarningSirenDownTileEntity, which carries its own registered type.
 */
package net.mcreator.createmaintenance.block;

import net.mcreator.createmaintenance.block.entity.WarningSirenDownTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The same siren, in its downward model.
 */
public class WarningSirenDownBlock extends WarningSirenBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new WarningSirenDownTileEntity(pos, state);
	}
}
