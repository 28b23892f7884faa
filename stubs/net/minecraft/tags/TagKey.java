// Stand-in for Minecraft's TagKey: a tag of a registry, read from data/<ns>/tags/<kind>/<path>.json
// on the classpath the first time it is asked.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> LOADED = new HashMap<>();

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public boolean contains(T value) {
		return ids(registry.location().m_135815_() + "s", location).contains(BuiltInRegistries.byKey(registry).getKey(value));
	}

	/**
	 * Caches each file, even an absent one, so later changes go unseen; entries must be plain
	 * strings here, while Minecraft also takes objects with id and required.
	 */
	private static Set<ResourceLocation> ids(String kind, ResourceLocation tag) {
		String path = "data/" + tag.m_135827_() + "/tags/" + kind + "/" + tag.m_135815_() + ".json";
		Set<ResourceLocation> ids = LOADED.get(path);
		if (ids != null)
			return ids;
		ids = new HashSet<>();
		LOADED.put(path, ids);
		var in = TagKey.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			return ids;
		JsonObject json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
		for (JsonElement v : json.getAsJsonArray("values")) {
			String id = v.getAsString();
			if (id.startsWith("#"))
				ids.addAll(ids(kind, new ResourceLocation(id.substring(1))));
			else
				ids.add(new ResourceLocation(id));
		}
		return ids;
	}
}
