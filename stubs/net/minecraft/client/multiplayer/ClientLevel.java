// Stand-in for Minecraft's ClientLevel: the client's level, where particles are made; the host makes
// one that shares the server's recipes.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(RecipeManager recipes) {
		super(true, recipes);
	}
}
