// Stand-in for JEI's IFocusGroup: what the viewer looks up (nothing, in the host's report).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
