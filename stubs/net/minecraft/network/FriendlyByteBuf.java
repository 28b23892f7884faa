// Stand-in for Minecraft's FriendlyByteBuf: an in-memory queue of values.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
	private final ArrayDeque<Object> values = new ArrayDeque<>();

	/**
	 * Empty reads throw NullPointerException, not Netty's IndexOutOfBoundsException.
	 */
	public int readInt() {
		return (Integer) values.poll();
	}

	public void writeInt(int v) {
		values.add(v);
	}

	public ItemStack m_130267_() {
		return (ItemStack) values.poll();
	}

	public void writeItemStack(ItemStack stack, boolean limitedTag) {
		values.add(stack.m_41777_());
	}
}
