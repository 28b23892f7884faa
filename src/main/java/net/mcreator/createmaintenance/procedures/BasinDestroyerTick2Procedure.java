/*
 * A tick routine for the basin destroyer that uses fixed thresholds instead of config values. Wear
 * rises by one each tick that the block two above reports Running equal to 1 while MACHINES_WEAR
 * is on. At wear 25000 the basin becomes a broken basin, with no explosion, and particles appear
 * from 4000 and from 20000.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.init.CreateMaintenanceModBlocks;
import net.mcreator.createmaintenance.init.CreateMaintenanceModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class BasinDestroyerTick2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS
				.getValue(new ResourceLocation("create:basin"))) {
			if (world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR) && (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.m_187482_().m_128445_(tag);
					// A missing block entity yields -1, which never equals 1, so no wear is added
					// when the block above has no data.
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x, (y + 2), z), "Running") == 1)) {
				entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear") + 1));
			}
		}
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS
				.getValue(new ResourceLocation("minecraft:air"))) {
			// With the basin gone, wear of at least 4000 is raised to 25000, so the next check
			// replaces the position with a broken basin in the same tick. Below that, the entity
			// is only removed.
			if ((entity.getPersistentData().m_128459_("wear")) >= 4000) {
				entity.getPersistentData().m_128347_("wear", 25000);
			} else {
				{
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
		if ((entity.getPersistentData().m_128459_("wear")) >= 25000) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), CreateMaintenanceModBlocks.BROKEN_BASIN.get().m_49966_(), 3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 4, 0.2, 0.2, 0.2, 0.03);
			{
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		if ((entity.getPersistentData().m_128459_("wear")) >= 4000) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123803_, x, y, z, 1, 0.2, 0.2, 0.2, 0.02);
		}
		if ((entity.getPersistentData().m_128459_("wear")) >= 20000) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 1, 0.2, 0.2, 0.2, 0.05);
		}
	}
}
