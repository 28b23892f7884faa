// Stand-in for JEI's IRecipeRegistration: takes a plugin's recipes by recipe type.
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.recipe.RecipeType;

public interface IRecipeRegistration {
	<T> void addRecipes(RecipeType<T> type, List<T> recipes);
}
