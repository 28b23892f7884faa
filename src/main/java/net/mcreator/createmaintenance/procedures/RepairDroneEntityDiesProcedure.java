/*
 * When a repair drone dies, resets the block at its stored origin to integer blockstate 0 and
 * plays the platform_off sound there. The origin is the originX/Y/Z persistent data written by the
 * spawn procedure, so both actions target the position where the drone first spawned.
 */
package net.mcreator.createmaintenance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RepairDroneEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 pos = Vec3.f_82478_;
		pos = new Vec3((entity.getPersistentData().m_128459_("originX")), (entity.getPersistentData().m_128459_("originY")), (entity.getPersistentData().m_128459_("originZ")));
		// 0 is the value written to the origin block's integer property. The write happens only if
		// the block has a property named blockstate that is an IntegerProperty accepting 0; any
		// other block is left untouched, while the sound below still plays.
		int stateValue = 0;
		BlockPos blockPos = BlockPos.m_274561_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
		BlockState state = world.m_8055_(blockPos);
		// Switch the origin platform back to its inactive state
		if (state.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty integerProp && integerProp.m_6908_().contains(stateValue))
			world.m_7731_(blockPos, state.m_61124_(integerProp, stateValue), 3);
		// Both branches play the same sound at the origin, and the level's side check picks which
		// call is used. An accessor that is not a Level gets no sound.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:platform_off")), SoundSource.BLOCKS, 1, 1);
			} else {
				_level.m_7785_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:platform_off")), SoundSource.BLOCKS, 1, 1, false);
			}
		}
	}
}
