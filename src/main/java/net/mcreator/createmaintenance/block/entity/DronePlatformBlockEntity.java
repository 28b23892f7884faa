/*
 * Stores the drone platform's two item slots and makes them reachable. The inventory is offered
 * through the item-handler capability, written under the Inventory tag on save and read back on
 * load. Any slot change marks the block entity changed so the new contents get saved.
 */
package net.mcreator.createmaintenance.block.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Holds the welding material the drone fetches: slot 0 and 1, filled from outside (a funnel, or
 * item replace block).
 */
public class DronePlatformBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(2) {
		@Override
		protected void onContentsChanged(int slot) {
			// Without marking the block entity changed, edits made through the capability could be
			// lost when the chunk unloads without saving.
			m_6596_();
		}
	};
	/**
	 * Wraps the single inventory, so every capability query hands out the same handler.
	 */
	private final LazyOptional<ItemStackHandler> handler = LazyOptional.of(() -> inventory);

	public DronePlatformBlockEntity(BlockPos position, BlockState state) {
		super(CreateMaintenanceModBlockEntities.DRONE_PLATFORM.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// The key must match the one written in saveAdditional below, or the slots are not
		// restored.
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The facing is ignored, so every side gets the same item handler. Any other capability
		// goes to the superclass.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
