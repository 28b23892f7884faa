// Stand-in for Minecraft's StateDefinition: a block's properties and its base state.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> properties;
	private final BlockState any;

	StateDefinition(Block block, Map<String, Property<?>> properties) {
		this.properties = properties;
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		properties.values().forEach(p -> values.put(p, p.m_6908_().iterator().next()));
		this.any = new BlockState(block, values);
	}

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	public Property<?> getProperty(String name) {
		return m_61081_(name);
	}

	@SuppressWarnings("unchecked")
	public S m_61090_() {
		return (S) any;
	}

	public static class Builder<O, S> {
		private final Block block;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(Block block) {
			this.block = block;
		}

		public Builder<O, S> m_61104_(Property<?>... props) {
			// Names go unchecked: a repeat replaces the earlier property, where Minecraft throws.
			for (Property<?> p : props)
				properties.put(p.m_61708_(), p);
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>(block, properties);
		}
	}
}
