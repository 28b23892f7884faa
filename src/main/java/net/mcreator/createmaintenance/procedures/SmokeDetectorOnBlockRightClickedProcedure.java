/*
 * On right-click, returns a block to its idle state: it clears the "triggered" flag, then sets the
 * integer "blockstate" property to 0 if 0 lies within that property's range.
 */
package net.mcreator.createmaintenance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SmokeDetectorOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockState _bs = world.m_8055_(_bp);
		// Flag 3 is passed to each write here, the same as the block writes in the tick procedure.
		if (_bs.m_60734_().m_49965_().m_61081_("triggered") instanceof BooleanProperty _bpt)
			world.m_7731_(_bp, _bs.m_61124_(_bpt, false), 3);
		// The state is read again because the first write may have replaced it; reusing _bs would
		// undo the triggered change.
		BlockState _bs1 = world.m_8055_(_bp);
		// The min/max test skips the write for a property whose range excludes 0, such as one
		// running from 1 to 4.
		if (_bs1.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && 0 >= _integerProp.m_6908_().stream().min(Integer::compareTo).get()
				&& 0 <= _integerProp.m_6908_().stream().max(Integer::compareTo).get())
			world.m_7731_(_bp, _bs1.m_61124_(_integerProp, 0), 3);
	}
}
