// Stand-in for Minecraft's SynchedEntityData: an entity's synched values (one side only here).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();

	public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, Class<T> type) {
		// Counts from 1 per owner class; Minecraft continues past superclass ids.
		int id = NEXT_ID.merge(owner, 1, Integer::sum);
		return new EntityDataAccessor<>(id, owner);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		values.put(key.id() * 31 + key.owner().hashCode(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return (T) values.get(key.id() * 31 + key.owner().hashCode());
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		m_135372_(key, value);
	}
}
