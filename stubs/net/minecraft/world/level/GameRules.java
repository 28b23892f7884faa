// Stand-in for Minecraft's GameRules: named boolean rules with defaults, set per level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
	public static final Map<String, Key<BooleanValue>> RULES = new LinkedHashMap<>();
	private final Map<String, Boolean> values = new HashMap<>();

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, type.defaultValue);
		@SuppressWarnings("unchecked")
		Key<BooleanValue> rule = (Key<BooleanValue>) key;
		// A duplicate name replaces the earlier rule, where Minecraft throws.
		RULES.put(name, rule);
		return key;
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return values.getOrDefault(key.name(), key.defaultValue());
	}

	public void set(String name, boolean value) {
		values.put(name, value);
	}

	public record Key<T>(String name, boolean defaultValue) {
	}

	public record Type<T>(boolean defaultValue) {
	}

	public enum Category {
		MISC
	}

	public static class BooleanValue {
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(defaultValue);
		}
	}
}
