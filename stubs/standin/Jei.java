// The host's JEI runtime: runs the plugins' registrations, then lays out every recipe of each
// category through its setRecipe and reports the slots.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public class Jei {
	private record Drawable(int width, int height, String what) implements IDrawable {
		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}
	}

	private static class Slot implements IRecipeSlotBuilder {
		private final String where;
		private final List<String> items = new ArrayList<>();

		Slot(RecipeIngredientRole role, int x, int y) {
			where = role.name().toLowerCase() + " " + x + "," + y + " ";
		}

		@Override
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
			for (ItemStack s : ingredient.m_43908_())
				items.add(id(s));
			return this;
		}

		@Override
		public IRecipeSlotBuilder addItemStack(ItemStack stack) {
			items.add(id(stack));
			return this;
		}

		@Override
		public String toString() {
			return where + items;
		}
	}

	private static String id(ItemStack s) {
		return (s.m_41613_() > 1 ? s.m_41613_() + " " : "") + BuiltInRegistries.ITEM.getKey(s.m_41720_());
	}

	public static String report(List<IModPlugin> plugins) {
		List<IRecipeCategory<?>> categories = new ArrayList<>();
		Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
		IGuiHelper gui = new IGuiHelper() {
			// Only the texture name and the size are kept here, and u and v are ignored, whereas
			// JEI draws that region of the texture.
			@Override
			public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
				return new Drawable(width, height, texture.toString());
			}

			// This stub takes every ingredient to be an ItemStack and keeps only its id, whereas
			// JEI renders any registered ingredient type.
			@Override
			public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
				return new Drawable(16, 16, id((ItemStack) ingredient));
			}
		};
		IJeiHelpers helpers = () -> gui;
		IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
			@Override
			public void addRecipeCategories(IRecipeCategory<?>... added) {
				categories.addAll(List.of(added));
			}

			@Override
			public IJeiHelpers getJeiHelpers() {
				return helpers;
			}
		};
		IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
			@Override
			public <T> void addRecipes(RecipeType<T> type, List<T> added) {
				recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
			}
		};
		// Catalysts are not recorded or reported here, whereas JEI shows them beside their
		// category.
		IRecipeCatalystRegistration catalystRegistration = new IRecipeCatalystRegistration() {
		};
		plugins.forEach(p -> p.registerCategories(categoryRegistration));
		plugins.forEach(p -> p.registerRecipes(recipeRegistration));
		plugins.forEach(p -> p.registerRecipeCatalysts(catalystRegistration));
		StringJoiner out = new StringJoiner("\n");
		plugins.forEach(p -> out.add("JEI plugin " + p.getPluginUid()));
		for (IRecipeCategory<?> c : categories)
			layout(c, recipes.getOrDefault(c.getRecipeType(), List.of()), out);
		return out.toString();
	}

	/** "category uid "title": icon i, background WxH, N recipes", then a line a recipe with its slots. */
	private static <T> void layout(IRecipeCategory<T> category, List<Object> recipes, StringJoiner out) {
		IDrawable bg = category.getBackground();
		out.add("category " + category.getRecipeType().uid() + " \"" + category.getTitle().getString() + "\": icon " + ((Drawable) category.getIcon()).what
				+ ", background " + bg.getWidth() + "x" + bg.getHeight() + ", " + recipes.size() + " recipes");
		for (Object r : recipes) {
			List<Slot> slots = new ArrayList<>();
			// Each slot is only recorded as text with its role and position, and nothing is drawn
			// as JEI would draw it.
			category.setRecipe((role, x, y) -> {
				Slot s = new Slot(role, x, y);
				slots.add(s);
				return s;
			}, category.getRecipeType().recipeClass().cast(r), new IFocusGroup() {
			});
			StringJoiner line = new StringJoiner(", ", "  " + (r instanceof Recipe<?> rec ? rec.m_6423_() : r) + ": ", "");
			slots.forEach(s -> line.add(s.toString()));
			out.add(line.toString());
		}
	}
}
