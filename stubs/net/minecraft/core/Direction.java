// Stand-in for Minecraft's Direction: the six block faces.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int dx, dy, dz;

	Direction(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public static Direction byName(String name) {
		// Unknown names throw, where Minecraft returns null.
		return valueOf(name.toUpperCase());
	}

	@Override
	public String toString() {
		return name().toLowerCase();
	}
}
