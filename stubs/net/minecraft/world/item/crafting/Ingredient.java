// Stand-in for Minecraft's Ingredient: the item stacks that fit a recipe slot.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
	public static final Ingredient f_43901_ = new Ingredient(List.of());
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = items;
	}

	public static Ingredient m_43929_(ItemLike... items) {
		List<ItemStack> l = new ArrayList<>();
		for (ItemLike i : items)
			l.add(new ItemStack(i));
		return new Ingredient(l);
	}

	/** fromJson: {"item": id}, or an array of those. */
	public static Ingredient m_43917_(JsonElement json) {
		List<ItemStack> l = new ArrayList<>();
		// Only item entries are read here; Minecraft also accepts {"tag": id} entries.
		for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json))
			l.add(new ItemStack(BuiltInRegistries.ITEM.getValue(new ResourceLocation(e.getAsJsonObject().get("item").getAsString()))));
		return new Ingredient(l);
	}

	public static Ingredient m_43940_(FriendlyByteBuf buf) {
		List<ItemStack> l = new ArrayList<>();
		for (int n = buf.readInt(); n > 0; n--)
			l.add(buf.m_130267_());
		return new Ingredient(l);
	}

	public void m_43923_(FriendlyByteBuf buf) {
		buf.writeInt(items.size());
		items.forEach(i -> buf.writeItemStack(i, false));
	}

	public ItemStack[] m_43908_() {
		return items.toArray(new ItemStack[0]);
	}

	public boolean test(ItemStack stack) {
		// With no items, even an empty stack fails here, while Minecraft's empty ingredient
		// matches an empty stack.
		return items.stream().anyMatch(i -> i.m_41720_() == stack.m_41720_());
	}
}
