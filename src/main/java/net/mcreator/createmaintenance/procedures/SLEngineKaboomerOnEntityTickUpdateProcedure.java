/*
 * Each call reads the tfmg simple_large_engine block at x, y, z and turns its state into a wear
 * counter kept in the entity's persistent data. Server commands, chosen by the block's face and
 * facing, set a "wearing" flag on the nearest sl_engine_kaboomer entity. Wear then grows by one
 * per call while that flag is 1 and both the game rule and the config allow it. Config thresholds
 * then decide the outcome: past the welder value the entity marks "needsrepair" and emits
 * particles, near the life value it throws sparks, and at the life value the block is replaced, an
 * explosion fires and the entity is removed.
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
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; every value it needs comes from the world, the config, the game rules
 * or the entity's persistent data.
 */
public class SLEngineKaboomerOnEntityTickUpdateProcedure {
	/**
	 * x, y, z name the block that is inspected and are also the origin of every command, so each ~
	 * offset and the nearest-entity selector are measured from this point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without tfmg there is nothing to track, so the entity is removed on the server side. The
		// rest of this tick is skipped.
		if (!ModList.get().isLoaded("tfmg") && !entity.m_9236_().m_5776_()) {
			entity.m_146870_();
			return;
		}
		// Only a simple_large_engine at exactly this position is checked for wear; with any other
		// block the code jumps to the air and threshold checks below, so wear does not change.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:simple_large_engine"))) {
			// The engine only wears while the block two steps away along its facing reports a non-zero speed
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getip0
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip0) + ""
					: "").equals("FLOOR")) {
				// FLOOR watches the block two above (~ ~2 ~). The commands form a pair: "unless"
				// writes wearing 1 and "if" writes wearing 0. The flag lands on the nearest
				// sl_engine_kaboomer to x, y, z, which need not be the entity passed in. A block
				// without a face EnumProperty matches none of these branches.
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
									_serverLevel.m_7654_(), null).m_81324_(),
							"execute unless data block ~ ~2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
				// The two conditions are exact opposites, so running this after the "unless"
				// command leaves the same flag whichever order they run in.
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
											_serverLevel.m_7654_(), null).m_81324_(),
									"execute if data block ~ ~2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			}
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getip4
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip4) + ""
					: "").equals("CEILING")) {
				// CEILING mirrors FLOOR but watches the block two below (~ ~-2 ~).
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
									_serverLevel.m_7654_(), null).m_81324_(),
							"execute unless data block ~ ~-2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
											_serverLevel.m_7654_(), null).m_81324_(),
									"execute if data block ~ ~-2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			}
			// WALL has no vertical offset; the horizontal facing picks which neighbour two blocks
			// away is watched.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getip8
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip8) + ""
					: "").equals("WALL")) {
				// North watches z-2, south z+2, west x-2 and east x+2, following the sign of each
				// direction on its axis.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing") instanceof EnumProperty _getip10
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip10) + ""
						: "").equals("north")) {
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
										_serverLevel.m_7654_(), null).m_81324_(),
								"execute unless data block ~ ~ ~-2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
										_serverLevel.m_7654_(), null).m_81324_(),
								"execute if data block ~ ~ ~-2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
				// South: the watched block is two steps toward positive z.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing") instanceof EnumProperty _getip18
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip18) + ""
						: "").equals("south")) {
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
										_serverLevel.m_7654_(), null).m_81324_(),
								"execute unless data block ~ ~ ~2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
										_serverLevel.m_7654_(), null).m_81324_(),
								"execute if data block ~ ~ ~2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
				// West: the watched block is two steps toward negative x.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing") instanceof EnumProperty _getip26
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip26) + ""
						: "").equals("west")) {
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
										_serverLevel.m_7654_(), null).m_81324_(),
								"execute unless data block ~-2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
										_serverLevel.m_7654_(), null).m_81324_(),
								"execute if data block ~-2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
				// East: the watched block is two steps toward positive x.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing") instanceof EnumProperty _getip34
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip34) + ""
						: "").equals("east")) {
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
										_serverLevel.m_7654_(), null).m_81324_(),
								"execute unless data block ~2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""),
										_serverLevel.m_7654_(), null).m_81324_(),
								"execute if data block ~2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:sl_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
			}
			// Wear rises by one per call only when all three hold: the MACHINES_WEAR game rule is
			// on, wearing equals exactly 1, and ENGINES_WEAR is on. For example, 200 such calls
			// take wear from 0 to 200.
			if (world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR) && entity.getPersistentData().m_128459_("wearing") == 1
					&& CreateMaintenanceConfigConfiguration.ENGINES_WEAR.get()) {
				entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear") + 1));
			}
		}
		// Once the engine block has become air, the entity settles its own end. A worn engine
		// (wear at or above SL_ENGINE_WELDER) has wear raised to SL_ENGINE_LIFE, so the explosion
		// branch below fires in this same call. A less-worn one is simply removed on the server.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
			if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.SL_ENGINE_WELDER.get()) {
				entity.getPersistentData().m_128347_("wear", CreateMaintenanceConfigConfiguration.SL_ENGINE_LIFE.get());
			} else {
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			}
		}
		// Reaching SL_ENGINE_LIFE destroys the engine: the block is overwritten with the default
		// state of Blocks.f_50016_ using flag 3, 30 particles are spread over a 2.5 radius, a
		// power-4 explosion that interacts with blocks is created on the server only, and the
		// entity is removed.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.SL_ENGINE_LIFE.get()) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 30, 2.5, 2.5, 2.5, 0.03);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.BLOCK);
				}
			}
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
		// needsrepair is rewritten on every call, so it follows wear both up and down. With
		// SL_ENGINE_WELDER 200, wear 199 gives false, and wear 200 gives true plus one particle.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.SL_ENGINE_WELDER.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0.2, 0.2, 0.2, 0.02);
			entity.getPersistentData().m_128379_("needsrepair", true);
		} else {
			entity.getPersistentData().m_128379_("needsrepair", false);
		}
		// The spark window is counted back from the end of life. With SL_ENGINE_LIFE 1000 and
		// SL_ENGINE_WELDER 200, sparks start at wear 800, needsrepair is already true from 200,
		// and the explosion comes at 1000.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.SL_ENGINE_LIFE.get()
				- CreateMaintenanceConfigConfiguration.SL_ENGINE_WELDER.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0.4, 0.4, 0.4, 0.06);
			// The spark's velocity is drawn fresh on each call: between -0.2 and 0.2 on x and z,
			// and between 0.1 and 0.3 on y, so it always drifts upward.
			world.m_7106_(CreateMaintenanceModParticleTypes.SPARK.get(), x, y, z,
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.3), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
		}
	}
}
