// Stand-in for Minecraft's Rotation: turns a horizontal direction clockwise.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	private static final Direction[] RING = { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };

	public Direction m_55954_(Direction d) {
		int i = java.util.Arrays.asList(RING).indexOf(d);
		return i < 0 ? d : RING[(i + ordinal()) % 4];
	}
}
