/*
 * Runs the same wear cycle for an entity sitting on a tfmg diesel_engine, with fixed thresholds
 * instead of config values. Only floor and ceiling mountings probe a block for Speed, and a floor
 * mounting also spawns an entity four blocks above on each call. Wear grows by one per call while
 * the game rule allows it and "wearing" is 1. Particles start at 2400 and sparks at 17600; at
 * 20000 the block is replaced, an explosion follows and the entity is discarded.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.init.CreateMaintenanceModGameRules;
import net.mcreator.createmaintenance.init.CreateMaintenanceModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DieselEngineKaboomerTick2Procedure {

	/**
	 * x, y and z are both the engine block looked up and the origin for commands, spawns,
	 * particles and the explosion.
	 */
	public static void execute(LevelAccessor world, final double x, final double y, final double z, Entity entity) {
		if (entity == null)
			return;

		// Which block are we on
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:diesel_engine"))) {
			// Check its orientation and whether the engine is running
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getep)
					: "").toString()).equals("floor")) {
				// Face values here are compared in lowercase. A block without an enum face
				// property yields "" and matches neither branch, which leaves "wearing" unchanged.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute unless data block ~ ~2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute if data block ~ ~2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				// This spawn happens on every call that finds a floor-mounted engine on a server
				// level, whatever the wear.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20550_.m_262496_(_level, BlockPos.m_274561_(x, (y + 4), z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The yaw is a random angle in [0, 360) degrees from the level's random
						// source.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			} else if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getep)
					: "").toString()).equals("ceiling")) {
				// Ceiling mounting probes two blocks below. Wall mountings have no branch here, so
				// this procedure never updates their "wearing".
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute unless data block ~ ~-2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute if data block ~ ~-2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			}

			// Wear only accrues when the game rule allows it and the engine is running
			if ((world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR)) && ((entity.getPersistentData().m_128459_("wearing")) == 1)) {
				// There is no config switch here; a missing "wear" reads as 0.
				entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear")) + 1);
			}
		}
		// Engine removed: wear of 2400 or more jumps to 20000 so the explosion below fires in this
		// same call. Otherwise the entity is discarded on the server.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
			if ((entity.getPersistentData().m_128459_("wear")) >= 2400) {
				entity.getPersistentData().m_128347_("wear", 20000);
			} else {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}

		// At 20000 the block is replaced, 30 particles are sent and a power-4 explosion runs
		// server-side, then the entity is discarded. Later checks still run in this call.
		if ((entity.getPersistentData().m_128459_("wear")) >= 20000) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 30, 2.5, 2.5, 2.5, 0.03);
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.BLOCK);
			}
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// One particle is sent per call from 2400 on; no "needsrepair" flag is written here.
		if ((entity.getPersistentData().m_128459_("wear")) >= 2400) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0.2, 0.2, 0.2, 0.02);
		}
		// 17600 is 20000 minus 2400. Spark velocity is random, with x and z in [-0.2, 0.2] and y
		// in [0.1, 0.3].
		if ((entity.getPersistentData().m_128459_("wear")) >= 17600) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0.4, 0.4, 0.4, 0.06);
			world.m_7106_((CreateMaintenanceModParticleTypes.SPARK.get()), x, y, z, Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.3),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
		}
	}
}
