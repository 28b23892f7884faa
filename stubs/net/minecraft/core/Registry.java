// Stand-in for Minecraft's registries (and Forge's IForgeRegistry): id <-> value maps in order of
// registration. A registry with a default id answers unknown ids with that entry, as air is for
// blocks and items.
package net.minecraft.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	public final ResourceKey<Registry<T>> key;
	private final ResourceLocation defaultId;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

	public Registry(ResourceKey<Registry<T>> key, String defaultId) {
		this.key = key;
		this.defaultId = defaultId == null ? null : new ResourceLocation(defaultId);
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		byId.put(id, value);
		ids.put(value, id);
		return value;
	}

	public T getValue(ResourceLocation id) {
		T v = byId.get(id);
		return v != null || defaultId == null ? v : byId.get(defaultId);
	}

	public T get(ResourceLocation id) {
		return getValue(id);
	}

	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public Collection<T> getValues() {
		return byId.values();
	}

	public Map<ResourceLocation, T> entries() {
		return byId;
	}
}
