// Host content: the block entity of a Create or TFMG machine. Its NBT is what `data merge block`
// sets; a distillation output's tanks are read from its Tanks list.
package standin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class MachineBlockEntity extends BlockEntity {
	public static final BlockEntityType<MachineBlockEntity> TYPE = BlockEntityType.Builder.<MachineBlockEntity>m_155273_((p, s) -> null).m_58966_(null);
	private CompoundTag data;

	public MachineBlockEntity(BlockPos pos, BlockState state, String defaults) {
		super(TYPE, pos, state);
		try {
			data = TagParser.m_129359_(defaults);
		} catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		for (String key : tag.m_128431_())
			if (!key.equals("ForgeData") && !key.equals("id") && !key.matches("[xyz]"))
				data.put(key, tag.get(key).m_6426_());
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128391_(data);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (cap != ForgeCapabilities.FLUID_HANDLER || !data.m_128441_("Tanks"))
			return super.getCapability(cap, side);
		// Only reading a tank is served, from the Fluid and Amount of each Tanks entry, and an
		// index past the list gives an empty stack; Forge fluid handlers also fill, drain and
		// report capacity.
		IFluidHandler tanks = tank -> data.get("Tanks") instanceof ListTag list && tank < list.size() && list.get(tank) instanceof CompoundTag t
				? new FluidStack(t.m_128461_("Fluid"), t.m_128451_("Amount"))
				: new FluidStack("", 0);
		return LazyOptional.of(() -> tanks).cast();
	}
}
