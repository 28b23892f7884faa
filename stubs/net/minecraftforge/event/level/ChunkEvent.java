// Stand-in for Forge's ChunkEvent.
package net.minecraftforge.event.level;

import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.eventbus.api.Event;

/**
 * Has no level or new-chunk flag, unlike Forge's.
 */
public class ChunkEvent extends Event {
	private final ChunkAccess chunk;

	public ChunkEvent(ChunkAccess chunk) {
		this.chunk = chunk;
	}

	public ChunkAccess getChunk() {
		return chunk;
	}

	public static class Load extends ChunkEvent {
		public Load(ChunkAccess chunk) {
			super(chunk);
		}
	}
}
