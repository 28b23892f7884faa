/*
 * Turns a block's "triggered" boolean property into a redstone power: 15 when true, and 0 when it
 * is false or the block has no such property.
 */
package net.mcreator.createmaintenance.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class SmokeDetectorEmittedRedstonePowerProcedure {
	public static double execute(BlockState blockstate) {
		double power = 0;
		if ((blockstate.m_60734_().m_49965_().m_61081_("triggered") instanceof BooleanProperty _getbp0 ? blockstate.m_61143_(_getbp0) : false) == true) {
			power = 15;
		}
		// This check is the complement of the first, so exactly one of 15 or 0 is returned.
		if ((blockstate.m_60734_().m_49965_().m_61081_("triggered") instanceof BooleanProperty _getbp4 ? blockstate.m_61143_(_getbp4) : false) == false) {
			power = 0;
		}
		return power;
	}
}
