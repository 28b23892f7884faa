/*
 * Drives wear for a steam engine entity that sits on a steam engine block, with all state kept in
 * the entity's persistent data. Each tick it inspects the block two spaces away in the direction
 * set by the engine's "face" and "facing" properties. Server commands set "wearing" on the nearest
 * such entity to 1 when that block's Speed is not zero and to 0 when it is. While wearing, and
 * while the game rule and config allow it, "wear" rises by 1. Wear then drives, in order: a forced
 * explosion when the engine block is gone, destruction at the configured life, the "needsrepair"
 * flag at the welder value, and heavier particles near end of life.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SteamEngineKaboomerOnEntityTickUpdate2Procedure {
	/**
	 * x, y, z are the entity's position and are also taken as the engine block's position; a null
	 * entity returns before any work.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Wear is only gathered while the block here is the create:steam_engine block; otherwise
		// only the removal and threshold checks further down run.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:steam_engine"))) {
			// The property value is turned into text and compared; if the block has no "face" enum
			// property the text is empty, none of the three cases match, and "wearing" keeps
			// whatever value it had.
			if ((((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face")) instanceof EnumProperty _getip
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip)
					: "") + "").equals("FLOOR")) {
				// Both commands run on the server at (x, y, z) with permission level 4 and check
				// the block two above for Speed 0.0f. Exactly one of the pair is meant to apply,
				// giving "wearing" 1.0 for a nonzero speed or 0.0 for zero. The target is the
				// steam_engine_kaboomer nearest to (x, y, z), which is this entity only if no
				// other one is closer.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level,
							4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute unless data block ~ ~2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
				}
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level,
							4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute if data block ~ ~2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
			}
			if ((((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face")) instanceof EnumProperty _getip
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip)
					: "") + "").equals("CEILING")) {
				// Ceiling-mounted engines read the block two below instead.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level,
							4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute unless data block ~ ~-2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
				}
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(x, y, z), Vec2.f_82462_, _level,
							4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute if data block ~ ~-2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
			}
			if ((((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face")) instanceof EnumProperty _getip
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip)
					: "") + "").equals("WALL")) {
				// Wall-mounted engines read two blocks along their facing: the commands use -Z for
				// north, +Z for south, -X for west and +X for east.
				if ((((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing")) instanceof EnumProperty _getip
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip)
						: "") + "").equals("north")) {
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(x, y, z), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute unless data block ~ ~ ~-2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					}
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(x, y, z), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute if data block ~ ~ ~-2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
					}
				}
				if ((((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing")) instanceof EnumProperty _getip
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip)
						: "") + "").equals("south")) {
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(x, y, z), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute unless data block ~ ~ ~2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					}
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(x, y, z), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute if data block ~ ~ ~2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
					}
				}
				if ((((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing")) instanceof EnumProperty _getip
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip)
						: "") + "").equals("west")) {
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(x, y, z), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute unless data block ~-2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					}
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(x, y, z), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute if data block ~-2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
					}
				}
				if ((((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing")) instanceof EnumProperty _getip
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip)
						: "") + "").equals("east")) {
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(x, y, z), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute unless data block ~2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					}
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(x, y, z), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute if data block ~2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:steam_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
					}
				}
			}
			// Runs after the commands, so it sees the "wearing" value they just wrote; wear rises
			// by exactly 1 per tick only when the MACHINES_WEAR game rule, that flag and
			// ENGINES_WEAR are all on.
			if (world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR) && (entity.getPersistentData().m_128459_("wearing") == 1) && CreateMaintenanceConfigConfiguration.ENGINES_WEAR.get()) {
				entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear") + 1));
			}
		}
		// An air block here means the engine block was removed. At or past the welder value, wear
		// jumps to the full life, so the destruction check just below fires in this same call. For
		// example, with STEAM_ENGINE_WELDER 200 and STEAM_ENGINE_LIFE 1000, a wear of 250 becomes
		// 1000. Below the welder value, the entity is simply discarded on the server side.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
			if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.STEAM_ENGINE_WELDER.get()) {
				entity.getPersistentData().m_128347_("wear", CreateMaintenanceConfigConfiguration.STEAM_ENGINE_LIFE.get());
			} else {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// At or past the configured life, the block is overwritten, 50 particles are sent, a
		// strength 3 explosion with no source entity is created that may affect blocks, and the
		// entity is discarded. Each step is guarded so that only the server side acts.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.STEAM_ENGINE_LIFE.get()) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 50, 2.5, 2.5, 2.5, 0.03);
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.BLOCK);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// The "needsrepair" flag is recomputed from wear on every call, so bringing wear back
		// below the welder value clears it on the next tick.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.STEAM_ENGINE_WELDER.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0.2, 0.2, 0.2, 0.02);
			entity.getPersistentData().m_128379_("needsrepair", true);
		} else {
			entity.getPersistentData().m_128379_("needsrepair", false);
		}
		// This is the same life-minus-welder threshold the smoke detector checks for steam
		// engines. With a life of 1000 and a welder value of 200, these extra particles start at
		// wear 800, the point where a detector within 10 blocks also trips.
		if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.STEAM_ENGINE_LIFE.get() - CreateMaintenanceConfigConfiguration.STEAM_ENGINE_WELDER.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 3, 0.4, 0.4, 0.4, 0.06);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 3, 0.2, 0.2, 0.2, 0.15);
		}
	}
}
