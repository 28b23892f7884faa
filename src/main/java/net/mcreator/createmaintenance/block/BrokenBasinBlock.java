package net.mcreator.createmaintenance.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * What a basin becomes when it wears out.
 */
public class BrokenBasinBlock extends Block {
	public BrokenBasinBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1.5f, 6f));
	}
}
