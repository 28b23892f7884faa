/*
 * Connects the mod's maintenance recipes to JEI: the plugin supplies one recipe category, then
 * fills it with the MaintenanceRecipe list the client's recipe manager returns for
 * MaintenanceRecipe.Type.INSTANCE. Those recipes are filed under the shared Maintenance_Type. JEI
 * calls registerCategories before registerRecipes, so the category exists when the recipes arrive.
 */
package net.mcreator.createmaintenance.init;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.createmaintenance.jei_recipes.MaintenanceRecipe;
import net.mcreator.createmaintenance.jei_recipes.MaintenanceRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class CreateMaintenanceModJeiPlugin implements IModPlugin {
    /**
     * Pairs MaintenanceRecipeCategory.UID with the MaintenanceRecipe class; registerRecipes files
     * every recipe it finds under this one type.
     */
    public static RecipeType<MaintenanceRecipe> Maintenance_Type =
            new RecipeType<>(MaintenanceRecipeCategory.UID, MaintenanceRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        // The single string is read as namespace and path around the colon, giving JEI a fixed
        // identity for this plugin.
        return new ResourceLocation("create_maintenance:jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new MaintenanceRecipeCategory(registration.getJeiHelpers().getGuiHelper()));

    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Throws NullPointerException at once if the client's f_91073_ field is still null when
        // JEI asks for recipes, rather than failing deeper in the chain.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();
        List<MaintenanceRecipe> MaintenanceRecipes = recipeManager.m_44013_(MaintenanceRecipe.Type.INSTANCE);
        registration.addRecipes(Maintenance_Type, MaintenanceRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {

    }
}
