/*
 * Declares the drone platform: a block with a 0/1 state value and its own DronePlatformBlockEntity
 * for items. A right click is passed to DronePlatformOnBlockRightClickedProcedure along with the
 * block's coordinates, current state and the player.
 */
package net.mcreator.createmaintenance.block;

import net.mcreator.createmaintenance.block.entity.DronePlatformBlockEntity;
import net.mcreator.createmaintenance.procedures.DronePlatformOnBlockRightClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class DronePlatformBlock extends Block implements EntityBlock {
	/**
	 * 0 while no drone is connected, 1 while one is.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);

	public DronePlatformBlock() {
		// Sets strength 3 to break and 5 against explosions, and turns off occlusion so faces
		// behind the non-full model still draw.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3F, 5F).m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		DronePlatformOnBlockRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate, entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new DronePlatformBlockEntity(pos, state);
	}
}
