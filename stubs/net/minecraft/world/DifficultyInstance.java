// Stand-in for Minecraft's DifficultyInstance: only passed along.
package net.minecraft.world;

public class DifficultyInstance {
}
