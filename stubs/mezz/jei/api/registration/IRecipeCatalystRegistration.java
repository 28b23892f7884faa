// Stand-in for JEI's IRecipeCatalystRegistration: the mod registers no catalysts.
package mezz.jei.api.registration;

public interface IRecipeCatalystRegistration {
}
