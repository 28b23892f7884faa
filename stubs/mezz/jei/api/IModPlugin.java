// Stand-in for JEI's IModPlugin: a mod's JEI plugin, called by the host's JEI runtime.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
	ResourceLocation getPluginUid();

	void registerCategories(IRecipeCategoryRegistration registration);

	void registerRecipes(IRecipeRegistration registration);

	void registerRecipeCatalysts(IRecipeCatalystRegistration registration);
}
