/*
 * Shows maintenance recipes in JEI under the title "Requires Maintenance", with a 176 by 100
 * background cut from the maintenance screen texture and the hammer item as the category icon.
 * setRecipe places the recipe's first two ingredients as inputs and its output above them.
 */
package net.mcreator.createmaintenance.jei_recipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.createmaintenance.init.CreateMaintenanceModItems;
import net.mcreator.createmaintenance.init.CreateMaintenanceModJeiPlugin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class MaintenanceRecipeCategory implements IRecipeCategory<MaintenanceRecipe> {
	public final static ResourceLocation UID = new ResourceLocation("create_maintenance", "maintenance");
	public final static ResourceLocation TEXTURE = new ResourceLocation("create_maintenance",
			"textures/screens/maintenance.png");

	private final IDrawable background;
	private final IDrawable icon;

	public MaintenanceRecipeCategory(IGuiHelper helper) {
		this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 100);
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
				new ItemStack(CreateMaintenanceModItems.HAMMER.get()));
	}

	@Override
	public RecipeType<MaintenanceRecipe> getRecipeType() {
		return CreateMaintenanceModJeiPlugin.Maintenance_Type;
	}

	@Override
	public Component getTitle() {
		return Component.m_237113_("Requires Maintenance");
	}

	@Override
	public IDrawable getBackground() {
		return this.background;
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, MaintenanceRecipe recipe, IFocusGroup focuses) {
		// Reads indices 0 and 1 directly, so every recipe shown here needs at least two
		// ingredients. The JSON serializer always yields exactly two; any further entries that
		// arrive through the network form are not drawn.
		builder.addSlot(RecipeIngredientRole.INPUT, 66, 17).addIngredients(recipe.m_7527_().get(0));
		builder.addSlot(RecipeIngredientRole.INPUT, 92, 17).addIngredients(recipe.m_7527_().get(1));

		// The output slot sits at x 79, between the inputs at 66 and 92. null is passed because
		// m_8043_ does not use its argument.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 79, 0).addItemStack(recipe.m_8043_(null));
	}
}
