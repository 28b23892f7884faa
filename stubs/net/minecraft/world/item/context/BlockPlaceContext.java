// Stand-in for Minecraft's BlockPlaceContext: the face clicked when a block is placed.
package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		super(level, player, hand, hit);
	}
}
