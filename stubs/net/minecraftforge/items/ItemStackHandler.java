// Stand-in for Forge's ItemStackHandler: a fixed number of slots, saved as NBT.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected final NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	protected void onContentsChanged(int slot) {
	}

	public CompoundTag serializeNBT() {
		ListTag items = new ListTag();
		for (int i = 0; i < stacks.size(); i++) {
			if (stacks.get(i).m_41619_())
				continue;
			CompoundTag item = stacks.get(i).m_41739_(new CompoundTag());
			item.m_128405_("Slot", i);
			items.add(item);
		}
		// Writes no Size entry, unlike Forge, which stores the slot count and resizes to it on
		// load.
		CompoundTag tag = new CompoundTag();
		tag.put("Items", items);
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		for (int i = 0; i < stacks.size(); i++)
			stacks.set(i, ItemStack.f_41583_);
		if (tag.get("Items") instanceof ListTag items)
			for (Tag t : items)
				if (t instanceof CompoundTag item && item.m_128451_("Slot") < stacks.size())
					stacks.set(item.m_128451_("Slot"), ItemStack.m_41712_(item));
	}
}
