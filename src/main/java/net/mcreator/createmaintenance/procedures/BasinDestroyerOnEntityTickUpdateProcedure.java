/*
 * Runs each tick for a basin destroyer entity, tracking wear on the Create basin at its position
 * and breaking that basin once wear reaches the configured life. Wear is kept in the entity's
 * persistent data. A "wearing" flag is copied from the Running state of the block two above, and
 * wear grows by one per tick while that flag is 1, the MACHINES_WEAR game rule is on and basin
 * wear is enabled in the config. Config thresholds decide when repair is flagged, when particles
 * appear and when the basin becomes a broken basin.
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

public class BasinDestroyerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS
				.getValue(new ResourceLocation("create:basin"))) {
			// Copy the running state of the block two above into the nearest destroyer's "wearing" flag
			if (world instanceof ServerLevel _level) {
				// At most one of these two commands runs, since Running cannot be both 1b and 0b.
				// If the block above has no Running tag, neither matches and wearing keeps its
				// last value.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"execute if data block ~ ~2 ~ {Running:1b} run data merge entity @e[type=create_maintenance:basin_destroyer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"execute if data block ~ ~2 ~ {Running:0b} run data merge entity @e[type=create_maintenance:basin_destroyer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			}
			if (world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR) && entity.getPersistentData().m_128459_("wearing") == 1) {
				if (CreateMaintenanceConfigConfiguration.BASINS_WEAR.get()) entity.getPersistentData().m_128347_("wear",
						(entity.getPersistentData().m_128459_("wear") + 1));
			}
		}
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS
				.getValue(new ResourceLocation("minecraft:air"))) {
			// When the basin is gone, a worn destroyer is pushed straight to BASIN_LIFE, so the
			// break branch below runs this same tick and places a broken basin. A destroyer with
			// less wear is just removed.
			if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.BASIN_WELDER.get()) {
				entity.getPersistentData().m_128347_("wear", CreateMaintenanceConfigConfiguration.BASIN_LIFE.get());
			} else {
				{
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
		// The block is set after the explosion, so a broken basin is what remains at this
		// position, whatever the blast removed.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.BASIN_LIFE.get()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, y, z, 0.5f, Level.ExplosionInteraction.BLOCK);
			}
			world.m_7731_(BlockPos.m_274561_(x, y, z), CreateMaintenanceModBlocks.BROKEN_BASIN.get().m_49966_(), 3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 4, 0.2, 0.2, 0.2, 0.03);
			{
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.BASIN_WELDER.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123803_, x, (y - 0.5), z, 1, 0.2, 0.1, 0.2, 0.02);
			entity.getPersistentData().m_128379_("needsrepair", true);
		} else {
			entity.getPersistentData().m_128379_("needsrepair", false);
		}
		// Smoke starts this far ahead of breaking. With a life of 25000 and a welder threshold of
		// 4000, particles appear from wear 21000 onward.
		if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.BASIN_LIFE.get()
				- CreateMaintenanceConfigConfiguration.BASIN_WELDER.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 3, 0.2, 0.2, 0.2, 0.15);
		}
	}
}
