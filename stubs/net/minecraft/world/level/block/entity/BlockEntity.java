// Stand-in for Minecraft's BlockEntity: data stored at one block, saved as NBT, with Forge's
// persistent data (kept under "ForgeData") and capabilities.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
	protected final BlockEntityType<?> type;
	protected final BlockPos f_58858_;
	private BlockState blockState;
	private CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
		this.blockState = state;
	}

	public BlockPos m_58899_() {
		return f_58858_;
	}

	public BlockPos getBlockPos() {
		return f_58858_;
	}

	public void m_155250_(BlockState state) {
		this.blockState = state;
	}

	public BlockEntityType<?> m_58903_() {
		return type;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void m_142466_(CompoundTag tag) {
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_() instanceof CompoundTag c ? c : new CompoundTag();
	}

	protected void m_183515_(CompoundTag tag) {
		if (!persistentData.m_128456_())
			tag.put("ForgeData", persistentData.m_6426_());
	}

	public CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		tag.m_128359_("id", String.valueOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)));
		tag.m_128405_("x", f_58858_.getX());
		tag.m_128405_("y", f_58858_.getY());
		tag.m_128405_("z", f_58858_.getZ());
		return tag;
	}

	public CompoundTag saveWithFullMetadata(RegistryAccess access) {
		return m_187482_();
	}

	/**
	 * Empty; Minecraft marks the chunk unsaved and updates comparators.
	 */
	public void m_6596_() {
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Always empty; Forge returns capabilities attached through its event.
		return LazyOptional.empty();
	}
}
