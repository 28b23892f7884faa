// Stand-in for Minecraft's TooltipFlag: only passed along.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = new TooltipFlag() {
	};
}
