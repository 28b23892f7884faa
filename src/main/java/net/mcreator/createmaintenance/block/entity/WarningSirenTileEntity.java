/*
 * Keeps a copy of the siren block's BLOCKSTATE in a plain int field for the GeckoLib model. The
 * value is read once when the block entity is built and again whenever a new block state is set on
 * it. The protected constructor lets the down and up subclasses pass their own registered type
 * while sharing this tracking.
 */
package net.mcreator.createmaintenance.block.entity;

import net.mcreator.createmaintenance.block.WarningSirenBlock;
import net.mcreator.createmaintenance.init.CreateMaintenanceModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class WarningSirenTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * The block's BLOCKSTATE, which the models read to choose the on or off texture.
	 */
	public int blockstateNew;
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public WarningSirenTileEntity(BlockPos pos, BlockState state) {
		// The plain siren uses the WARNING_SIREN type. Subclasses go through the protected
		// constructor with their own type.
		this(CreateMaintenanceModBlockEntities.WARNING_SIREN.get(), pos, state);
	}

	protected WarningSirenTileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
		// The state must come from a block that has BLOCKSTATE, or getValue throws. Reading it
		// here means a freshly placed or loaded siren shows the right value before any state
		// change.
		blockstateNew = state.m_61143_(WarningSirenBlock.BLOCKSTATE);
	}

	@Override
	public void m_155250_(BlockState state) {
		super.m_155250_(state);
		// Keeps the field in step when the block's state is replaced, as followSignal does when
		// the redstone power changes.
		blockstateNew = state.m_61143_(WarningSirenBlock.BLOCKSTATE);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
