/*
 * Tracks wear on an upgraded basin through an entity at the basin's position. While the block
 * there is a Create basin, commands copy the running state of the block two above into the nearest
 * upgraded basin entity, and wear rises if enabled. A removed basin either forces the entity to
 * full life or discards it, and full life turns the basin into a broken basin block. The
 * needsrepair flag and the warning particles follow the wear thresholds on every call.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.mcreator.createmaintenance.init.CreateMaintenanceModBlocks;
import net.mcreator.createmaintenance.init.CreateMaintenanceModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UpgradedBasinEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both commands test for an explicit Running value, so a block two above with no Running
		// tag leaves wearing at its previous value.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:basin"))) {
			// Flags the nearest basin entity as wearing while the block two above is running
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"execute if data block ~ ~2 ~ {Running:1b} run data merge entity @e[type=create_maintenance:upgraded_basin_entity,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"execute if data block ~ ~2 ~ {Running:0b} run data merge entity @e[type=create_maintenance:upgraded_basin_entity,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			// Adds one wear per call only when the machine-wear rule holds, wearing equals 1 and
			// basin wear is enabled in config.
			if (world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR) && entity.getPersistentData().m_128459_("wearing") == 1
					&& CreateMaintenanceConfigConfiguration.BASINS_WEAR.get())
				entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear") + 1));
		}
		// With the basin gone, wear at or above the welder threshold is raised to the full life,
		// so the block below explodes on this call; lower wear just discards the entity.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
			if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.UP_BASIN_WELDER.get()) {
				entity.getPersistentData().m_128347_("wear", CreateMaintenanceConfigConfiguration.UP_BASIN_LIFE.get());
			} else {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// The explosion of power 0.5 comes before the block is set to the broken basin, so the
		// broken basin is what remains at the position afterwards.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.UP_BASIN_LIFE.get()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_254849_(null, x, y, z, 0.5f, Level.ExplosionInteraction.BLOCK);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x, y, z), CreateMaintenanceModBlocks.BROKEN_BASIN.get().m_49966_(), 3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 4, 0.2, 0.2, 0.2, 0.03);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// needsrepair is rewritten on every call from wear alone: it is true from the welder
		// threshold upward and clears as soon as wear drops below it.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.UP_BASIN_WELDER.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123803_, x, y, z, 1, 0.2, 0.1, 0.2, 0.02);
			entity.getPersistentData().m_128379_("needsrepair", true);
		} else {
			entity.getPersistentData().m_128379_("needsrepair", false);
		}
		// With life 1000 and welder 200 this fires from wear 800. It overlaps the check above, so
		// both kinds of particle show near the end of life.
		if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.UP_BASIN_LIFE.get() - CreateMaintenanceConfigConfiguration.UP_BASIN_WELDER.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, (y + 0.5), z, 3, 0.2, 0.2, 0.2, 0.15);
		}
	}
}
