// Stand-in for Minecraft's ChunkPos: a 16 by 16 column.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
	public final int x, z;

	public ChunkPos(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.getX() >> 4, pos.getZ() >> 4);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ChunkPos c && c.x == x && c.z == z;
	}

	@Override
	public int hashCode() {
		return x * 31 + z;
	}
}
