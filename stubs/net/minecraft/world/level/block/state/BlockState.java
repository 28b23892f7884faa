// Stand-in for Minecraft's BlockState: a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() {
		return block;
	}

	public Block getBlock() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> p) {
		T v = (T) values.get(p);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + p.m_61708_() + " as it does not exist in " + block);
		return v;
	}

	public <T extends Comparable<T>> T getValue(Property<T> p) {
		return m_61143_(p);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) {
		if (!values.containsKey(p))
			throw new IllegalArgumentException("Cannot set property " + p.m_61708_() + " as it does not exist in " + block);
		// Values not in the property's list are accepted, where Minecraft throws; each call makes
		// a new state instead of a shared one.
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(p, v);
		return new BlockState(block, copy);
	}

	public BlockState m_60717_(Rotation rotation) {
		return block.m_6843_(this, rotation);
	}

	public boolean is(TagKey<Block> tag) {
		return tag.contains(block);
	}

	public boolean m_60799_() {
		return block.isAir();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder(String.valueOf(block));
		if (!values.isEmpty()) {
			b.append('[');
			values.forEach((p, v) -> b.append(b.charAt(b.length() - 1) == '[' ? "" : ",").append(p.m_61708_()).append('=').append(v));
			b.append(']');
		}
		return b.toString();
	}
}
