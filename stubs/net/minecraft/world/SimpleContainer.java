// Stand-in for Minecraft's SimpleContainer: only named by the recipe type.
package net.minecraft.world;

public class SimpleContainer {
}
