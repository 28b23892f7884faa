/*
 * Defines a two-ingredient maintenance recipe type and its serializer. Loading from JSON builds
 * the recipe from an "output" object and an "ingredients" array. The network form writes an
 * ingredient count, then each ingredient, then the output stack, and reads them back in that
 * order. The recipe object only holds its id, output and ingredient list, which the JEI category
 * reads to lay out its slots.
 */
package net.mcreator.createmaintenance.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class MaintenanceRecipe implements Recipe<SimpleContainer> {
	private final ResourceLocation id;
	private final ItemStack output;
	private final NonNullList<Ingredient> recipeItems;

	public MaintenanceRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
		this.id = id;
		this.output = output;
		this.recipeItems = recipeItems;
	}

	@Override
	public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
		if (pLevel.m_5776_()) {
			return false;
		}

		return false;
	}

	@Override
	public NonNullList<Ingredient> m_7527_() {
		return recipeItems;
	}

	@Override
	public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
		return output;
	}

	@Override
	public boolean m_8004_(int pWidth, int pHeight) {
		return true;
	}

	@Override
	public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
		// Returns the result of m_41777_ on the stored output rather than the field itself. The
		// argument is not used, which is why callers in this mod pass null.
		return output.m_41777_();
	}

	@Override
	public ResourceLocation m_6423_() {
		return id;
	}

	@Override
	public RecipeType<?> m_6671_() {
		return Type.INSTANCE;
	}

	@Override
	public RecipeSerializer<?> m_7707_() {
		return Serializer.INSTANCE;
	}

	public static class Type implements RecipeType<MaintenanceRecipe> {
		private Type() {
		}

		public static final Type INSTANCE = new Type();
		public static final String ID = "maintenance";
	}

	public static class Serializer implements RecipeSerializer<MaintenanceRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		public static final ResourceLocation ID = new ResourceLocation("create_maintenance", "maintenance");

		@Override
		public MaintenanceRecipe m_6729_(ResourceLocation id, JsonObject serializedRecipe) {
			ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(serializedRecipe, "output"));

			JsonArray ingredients = GsonHelper.m_13933_(serializedRecipe, "ingredients");
			// The list is fixed at two entries, pre-filled with Ingredient.f_43901_, and the loop
			// overwrites both. A JSON array with more than two entries has the rest ignored, and
			// one with fewer throws when get reaches a missing index.
			NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

			for (int i = 0; i < inputs.size(); i++) {
				inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
			}

			return new MaintenanceRecipe(id, output, inputs);
		}

		@Override
		public @Nullable MaintenanceRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
			// The leading int is the count written by m_6178_, so this list can be any size,
			// unlike the JSON path, which always gives two.
			NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

			for (int i = 0; i < inputs.size(); i++) {
				inputs.set(i, Ingredient.m_43940_(buf));
			}

			// The output is read after the ingredients because m_6178_ writes it last, so the two
			// methods must keep the same field order.
			ItemStack output = buf.m_130267_();
			return new MaintenanceRecipe(id, output, inputs);
		}

		@Override
		public void m_6178_(FriendlyByteBuf buf, MaintenanceRecipe recipe) {
			buf.writeInt(recipe.m_7527_().size());

			for (Ingredient ing : recipe.m_7527_()) {
				ing.m_43923_(buf);
			}

			buf.writeItemStack(recipe.m_8043_(null), false);
		}
	}
}
