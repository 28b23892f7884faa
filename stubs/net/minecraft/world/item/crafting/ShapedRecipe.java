// Stand-in for Minecraft's ShapedRecipe: only its item-stack reader is used.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
	/** itemStackFromJson: {"item": id, "count": n}. */
	public static ItemStack m_151274_(JsonObject json) {
		return new ItemStack(BuiltInRegistries.ITEM.getValue(new ResourceLocation(json.get("item").getAsString())), json.has("count") ? json.get("count").getAsInt() : 1);
	}
}
