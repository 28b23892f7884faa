/*
 * Defines a directional block that stores a facing, a triggered flag and a three-valued integer
 * state, and passes its behaviour to three procedure classes. Placement starts a repeating cycle:
 * the placement hook calls m_186460_ with this block, and each call of m_213897_ runs the tick
 * procedure and then calls m_186460_ again. Right-clicks go to a second procedure. The signal
 * value the block reports comes from a third procedure that reads the block state.
 */
package net.mcreator.createmaintenance.block;

import net.mcreator.createmaintenance.procedures.SmokeDetectorEmittedRedstonePowerProcedure;
import net.mcreator.createmaintenance.procedures.SmokeDetectorOnBlockRightClickedProcedure;
import net.mcreator.createmaintenance.procedures.SmokeDetectorOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SmokeDetectorBlock extends Block {

	/**
	 * Range is 0 to 2 inclusive, and every per-state lookup in this class tests it against 1 and 2
	 * only.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;
	public static final BooleanProperty TRIGGERED = BooleanProperty.m_61465_("triggered");


	public SmokeDetectorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3F, 5F).m_60953_(s -> {
			// Worked values: BLOCKSTATE 0 gives 0, 1 gives 0 and 2 gives 2, so only state 2
			// produces a non-zero result.
			return s.m_61143_(BLOCKSTATE) == 1 ? 0 : s.m_61143_(BLOCKSTATE) == 2 ? 2 : 0;
		}).m_60955_().m_60924_((bs, br, bp) -> false));
		// Only FACING and TRIGGERED are set here; BLOCKSTATE keeps whatever value the base state
		// from the state definition carries.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(TRIGGERED, false));

	}

	@Override
     public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
   		return true;
     }

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state and position, ignoring FACING and BLOCKSTATE.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Gives one fixed shape whatever the state, while the FACING-dependent box is built
		// separately in m_5940_.
		return Shapes.m_83040_();
	}
	/**
	 * Every BLOCKSTATE branch and the fallback return the same box for a given FACING, so the
	 * result depends on FACING alone. Each box is 8 by 8 by 3 on the 0–16 grid and sits against
	 * the side opposite FACING: NORTH gives z 13 to 16, EAST gives x 0 to 3, and the default arm,
	 * which covers SOUTH, gives z 0 to 3.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if (state.m_61143_(BLOCKSTATE) == 1) {
			return switch (state.m_61143_(FACING)) {
    			case NORTH -> 
					m_49796_(4, 4, 13,12, 12, 16);
    			case EAST -> 
					m_49796_(0, 4, 4,3,12, 12);
    			case WEST -> 
					m_49796_(13, 4,4,16,12, 12);
    			case UP -> 
					m_49796_(4, 0, 4,12,3, 12);
    			case DOWN -> 
					m_49796_(4, 13,4,12, 16, 12);
    			default ->
					m_49796_(4, 4, 0, 12, 12, 3);
			};
		} else if (state.m_61143_(BLOCKSTATE) == 2) {
			return switch (state.m_61143_(FACING)) {
    			case NORTH -> 
					m_49796_(4, 4, 13,12, 12, 16);
    			case EAST -> 
					m_49796_(0, 4, 4,3,12, 12);
    			case WEST -> 
					m_49796_(13, 4,4,16,12, 12);
    			case UP -> 
					m_49796_(4, 0, 4,12,3, 12);
    			case DOWN -> 
					m_49796_(4, 13,4,12, 16, 12);
    			default ->
					m_49796_(4, 4, 0, 12, 12, 3);
			};
		}
		//DEFAULT SHAPE
		return switch (state.m_61143_(FACING)) {
    		case NORTH -> 
				m_49796_(4, 4, 13,12, 12, 16);
    		case EAST -> 
				m_49796_(0, 4, 4,3,12, 12);
    		case WEST -> 
				m_49796_(13, 4,4,16,12, 12);
    		case UP -> 
				m_49796_(4, 0, 4,12,3, 12);
    		case DOWN -> 
    			m_49796_(4, 13,4,12, 16, 12);
    		default ->
				m_49796_(4, 4, 0, 12, 12, 3);
		};
	}
	@Override
     protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
     	// FACING, TRIGGERED and BLOCKSTATE must all be registered here, because reading or setting
     	// a property that is missing from the state definition throws at runtime.
     	super.m_7926_(builder);
     	builder.m_61104_(FACING, TRIGGERED, BLOCKSTATE);
     }
	@Override
     public BlockState m_5573_(BlockPlaceContext context) {
     	// FACING is taken from context.m_43719_() and TRIGGERED is forced to false, while
     	// BLOCKSTATE keeps the value in the state that super returns.
     	return super.m_5573_(context).m_61124_(FACING, context.m_43719_()).m_61124_(TRIGGERED, false);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation changes only FACING, and the outline box follows FACING, so it turns with the
		// block.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// FACING is fed through the mirror and the result is applied with m_60717_; TRIGGERED and
		// BLOCKSTATE are not changed directly.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean m_7899_(BlockState state) {
		return true;
	}
	 public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
     	// The direction argument is ignored, so every side reports the same value. The cast to int
     	// truncates any fraction the procedure returns; for example, 7.9 becomes 7.
     	return (int) SmokeDetectorEmittedRedstonePowerProcedure.execute(blockstate);
     }

     /**
      * Returns true for every side, so a connection is accepted whatever FACING is.
      */
     public boolean canConnectRedstone(BlockState state, BlockGetter world, BlockPos pos, Direction side)  {
          return true;
     }

     @Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// This first call starts the cycle that m_213897_ keeps going.
		world.m_186460_(pos, this, 1);

     }
     @Override
     public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
          super.m_213897_(blockstate, world, pos, random);
          int x = pos.m_123341_();
          int y = pos.m_123342_();
          int z = pos.m_123343_();
          // Only integer coordinates and the level are passed on, so the procedure has to look up
          // the block state itself.
          SmokeDetectorOnTickUpdateProcedure.execute(world, x, y, z);
          // Calling this again after the procedure keeps the cycle going; removing it stops the
          // cycle after one run.
          world.m_186460_(pos, this, 1);
     }

    @Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is discarded. SUCCESS is returned whatever the procedure does, and
		// world is not checked for client or server side.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		SmokeDetectorOnBlockRightClickedProcedure.execute(world, x, y, z);
		return InteractionResult.SUCCESS;
	}
	

}
