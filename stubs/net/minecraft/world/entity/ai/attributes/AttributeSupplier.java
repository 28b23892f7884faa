// Stand-in for Minecraft's AttributeSupplier: base values of a type's attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public record AttributeSupplier(Map<Attribute, Double> values) {
	public double get(Attribute a) {
		// A missing attribute gives 0 here; Minecraft throws instead.
		return values.getOrDefault(a, 0.0);
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public Builder m_22268_(Attribute a, double value) {
			values.put(a, value);
			return this;
		}

		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(new LinkedHashMap<>(values));
		}
	}
}
