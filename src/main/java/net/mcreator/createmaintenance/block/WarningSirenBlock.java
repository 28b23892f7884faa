/*
 * Drives the siren from redstone. Whenever the block is placed or a neighbor changes, followSignal
 * reads whether the position gets power, writes that as BLOCKSTATE, and plays the ring sound when
 * the value turns on. The block entity built by newBlockEntity reads BLOCKSTATE for the model. The
 * down and up variants reuse all of this with their own block entity.
 */
package net.mcreator.createmaintenance.block;

import net.mcreator.createmaintenance.block.entity.WarningSirenTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A siren: BLOCKSTATE is 1 while the block gets redstone power (from a smoke detector, for one),
 * else 0. Its tile entity copies the value into blockstateNew for the models.
 */
public class WarningSirenBlock extends Block implements EntityBlock {
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);

	public WarningSirenBlock() {
		// Strength 1 to break and 10 against explosions, with no occlusion for the non-full model.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 10f).m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new WarningSirenTileEntity(pos, state);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		followSignal(blockstate, world, pos);
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		followSignal(blockstate, world, pos);
	}

	/**
	 * Sets BLOCKSTATE from the redstone power around the siren; turning on plays the siren ring.
	 */
	private void followSignal(BlockState blockstate, Level world, BlockPos pos) {
		// Any redstone signal reaching the position counts as powered, giving 1, and otherwise 0.
		int powered = world.m_276867_(pos) ? 1 : 0;
		// Only the server changes the state. When the state already matches, nothing happens,
		// which keeps the ring from replaying on every neighbor update while power stays on.
		if (world.m_5776_() || blockstate.m_61143_(BLOCKSTATE) == powered)
			return;
		// Flag 3 notifies neighbors and sends the change to clients.
		world.m_7731_(pos, blockstate.m_61124_(BLOCKSTATE, powered), 3);
		// The ring plays only on an off-to-on change, so turning off is silent. A null player
		// means no player is excluded from hearing it.
		if (powered == 1)
			world.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:sirenring")), SoundSource.BLOCKS, 1, 1);
	}
}
