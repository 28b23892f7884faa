/*
 * Ages a steam engine through a tracking entity at the position x, y, z, keeping its state in the
 * entity's persistent data as the doubles wear and wearing. The steam engine check runs first, so
 * commands can flag the running state and wear can rise. The air check then handles a removed
 * engine. The three threshold checks that follow act on the wear that results, so an engine
 * removed while worn explodes on the same call.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SteamEngineKaboomerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The two commands are complementary: any Speed other than 0.0f in the block's data sets
		// wearing to 1, and exactly 0.0f sets it to 0. They target the kaboomer nearest to the
		// block, which need not be this entity, and they finish before wearing is read below.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:steam_engine"))) {
			// Flags the nearest kaboomer as wearing while the block reports a non-zero speed
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"execute unless data block ~ ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"execute if data block ~ ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			// Wear grows by one per call only when the machine-wear game rule, the entity's
			// wearing flag and the engine-wear config all hold. A missing wearing key reads as 0
			// and stops growth.
			if (world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR) && entity.getPersistentData().m_128459_("wearing") == 1
					&& CreateMaintenanceConfigConfiguration.ENGINES_WEAR.get())
				entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear") + 1));
		}
		// An empty position means the engine is gone. Wear at or above the welder threshold is
		// pushed to the full life, so the check below explodes on this same call; lower wear
		// discards the entity. With life 1000 and welder 200, wear 250 becomes 1000 and explodes,
		// while wear 150 just disappears.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
			if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.STEAM_ENGINE_WELDER.get()) {
				entity.getPersistentData().m_128347_("wear", CreateMaintenanceConfigConfiguration.STEAM_ENGINE_LIFE.get());
			} else {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// At full life the block is cleared first, then come the particles, an explosion of power
		// 4 and a server-side discard. The checks below still run on this call with the same wear.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.STEAM_ENGINE_LIFE.get()) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 30, 2.5, 2.5, 2.5, 0.03);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.BLOCK);
				}
			}
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// From the welder threshold upward, one particle per call marks the worn state.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.STEAM_ENGINE_WELDER.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0.2, 0.2, 0.2, 0.02);
		}
		// Sparks start once wear is within the welder amount of the end of life: with life 1000
		// and welder 200 that is wear 800. If welder exceeds life the bound is negative and this
		// fires on every call.
		if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.STEAM_ENGINE_LIFE.get() - CreateMaintenanceConfigConfiguration.STEAM_ENGINE_WELDER.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0.4, 0.4, 0.4, 0.06);
			// The spark velocity comes from a new random source on each call: x and z from -0.2 to
			// 0.2, y from 0.1 to 0.3. This spawn goes through the level accessor without the
			// server check used for the other particles.
			world.m_7106_(CreateMaintenanceModParticleTypes.SPARK.get(), x, y, z, Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.3),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
		}
	}
}
