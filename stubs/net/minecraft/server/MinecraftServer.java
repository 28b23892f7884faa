// Stand-in for Minecraft's MinecraftServer: one overworld, the command dispatcher, the recipes.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
	public final RecipeManager recipes = new RecipeManager();
	private final Commands commands = new Commands();
	private final ServerLevel overworld = new ServerLevel(this);

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}
}
