// Stand-in for Forge's BlockEvent: a player placing or breaking a block.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
		this.level = level;
		this.pos = pos;
		this.state = state;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	public BlockState getState() {
		return state;
	}

	/**
	 * Takes no player, unlike Forge's BreakEvent, whose getPlayer names who broke the block.
	 */
	public static class BreakEvent extends BlockEvent {
		public BreakEvent(LevelAccessor level, BlockPos pos, BlockState state) {
			super(level, pos, state);
		}
	}

	public static class EntityPlaceEvent extends BlockEvent {
		public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placed) {
			super(level, pos, placed);
		}
	}
}
