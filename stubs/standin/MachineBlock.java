// Host content: a Create or TFMG machine block, with the face/facing properties the mod reads
// and a block entity holding the NBT an operator sets (Running, Speed, Tanks).
package standin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class MachineBlock extends Block implements EntityBlock {
	public static final EnumProperty<AttachFace> FACE = EnumProperty.create("face", AttachFace.class);
	public static final DirectionProperty FACING = new DirectionProperty("facing", java.util.List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
	final String defaults;

	/** defaults: the SNBT its block entity starts with (null: it has none). */
	public MachineBlock(String defaults) {
		super(BlockBehaviour.Properties.m_284310_());
		this.defaults = defaults;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return defaults == null ? null : new MachineBlockEntity(pos, state, defaults);
	}

	/** An engine: clicked on a floor it stands on it, on a ceiling it hangs, on a side it is on that wall. */
	public static class Mounted extends MachineBlock {
		public Mounted(String defaults) {
			super(defaults);
		}

		@Override
		protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
			builder.m_61104_(FACE, FACING);
		}

		@Override
		public BlockState m_5573_(BlockPlaceContext context) {
			Direction d = context.m_43719_();
			AttachFace face = d == Direction.UP ? AttachFace.FLOOR : d == Direction.DOWN ? AttachFace.CEILING : AttachFace.WALL;
			return m_49966_().m_61124_(FACE, face).m_61124_(FACING, face == AttachFace.WALL ? d : Direction.NORTH);
		}
	}
}
