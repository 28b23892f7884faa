// Stand-in for JEI's RecipeIngredientRole: what a slot of a recipe layout is.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
	INPUT, OUTPUT
}
