// Stand-in for Minecraft's AttachFace: floor, wall or ceiling, as engines are mounted.
package net.minecraft.world.level.block.state.properties;

public enum AttachFace {
	FLOOR, WALL, CEILING
}
