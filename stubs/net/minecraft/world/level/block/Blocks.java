// Stand-in for Minecraft's Blocks: the vanilla blocks the code names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block AIR = f_50016_;
	public static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());
}
