// Stand-in for Minecraft's LevelChunk: a view of one chunk of a level.
package net.minecraft.world.level.chunk;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelChunk implements ChunkAccess {
	private final Level level;
	private final ChunkPos pos;

	public LevelChunk(Level level, ChunkPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public Level getLevel() {
		return level;
	}

	@Override
	public ChunkPos getPos() {
		return pos;
	}

	public Map<BlockPos, BlockEntity> getBlockEntities() {
		// A fresh copy each call; Minecraft returns the chunk's own map.
		Map<BlockPos, BlockEntity> in = new LinkedHashMap<>();
		level.blockEntities().forEach((p, be) -> {
			if (new ChunkPos(p).equals(pos))
				in.put(p, be);
		});
		return in;
	}
}
