// Stand-in for Minecraft's RecipeManager: the recipes loaded from data/*/recipes/*.json through
// the serializer their "type" names.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
	private final List<Recipe<?>> recipes = new ArrayList<>();

	public void load(Map<ResourceLocation, JsonObject> files) {
		recipes.clear();
		files.forEach((id, json) -> {
			// An exception from a serializer ends the whole load, while Minecraft logs that recipe
			// and goes on.
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(new ResourceLocation(json.get("type").getAsString()));
			if (serializer == null)
				standin.Log.log("Skipping recipe " + id + ": unknown type " + json.get("type").getAsString());
			else
				recipes.add(serializer.m_6729_(id, json));
		});
	}

	@SuppressWarnings("unchecked")
	public <C, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
		return recipes.stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).toList();
	}
}
