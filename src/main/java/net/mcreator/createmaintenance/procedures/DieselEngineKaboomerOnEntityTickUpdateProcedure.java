/*
 * Tracks wear for a diesel_engine_kaboomer entity sitting on a tfmg large_engine block at (x, y,
 * z). Each call reads the block's face and facing properties to find the block two steps out along
 * the engine's axis. It then runs commands that set the nearest kaboomer's "wearing" to 1 unless
 * that block's Speed is 0.0f, and to 0 when it is. While "wearing" is 1 and the game rule and
 * config allow it, "wear" grows by one per call. Crossing the configured thresholds raises
 * "needsrepair", sends particles and sparks, and finally replaces the block and explodes.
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

public class DieselEngineKaboomerOnEntityTickUpdateProcedure {
	/**
	 * x, y and z locate the engine block that is looked up. They are also the origin for every
	 * command, particle burst and explosion below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Without the tfmg mod the entity is discarded on the server side, and the checks
			// below are skipped for this call.
			if (!(ModList.get().isLoaded("tfmg")) && !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
				return;
			}
		}
		// Everything up to the wear increment runs only while the block at the entity's position
		// is the tfmg large_engine. On any other block, "wearing" and "wear" keep their previous
		// values.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:large_engine"))) {
			// The "face" value is compared in its string form against "FLOOR", "CEILING" and
			// "WALL". A block without such an enum property yields "", so none of the three
			// branches match and "wearing" is left unchanged.
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getep)
					: "")).toString().equals("FLOOR")) {
				// Floor-mounted: the probe is the block two above. The two commands have opposite
				// conditions, so exactly one of them writes. A missing Speed or any other value
				// gives 1.0; Speed 0.0f gives 0.0.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute unless data block ~ ~2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
				// The merge goes into the ForgeData compound, which is what getPersistentData
				// returns, so the wear check further down sees the new value in this same call.
				// The selector picks whichever kaboomer is nearest to (x, y, z).
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute if data block ~ ~2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			}
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getep)
					: "")).toString().equals("CEILING")) {
				// Ceiling-mounted: the same pair of commands, but the probe is two blocks below.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute unless data block ~ ~-2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute if data block ~ ~-2 ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			}
			if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("face") instanceof EnumProperty _getep
					? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getep)
					: "")).toString().equals("WALL")) {
				// Wall-mounted: "facing" picks the horizontal offset of the probe. For example,
				// north probes z-2, south z+2, west x-2 and east x+2.
				if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing") instanceof EnumProperty _getep
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getep)
						: "")).toString().equals("north")) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute unless data block ~ ~ ~-2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute if data block ~ ~ ~-2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
				if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing") instanceof EnumProperty _getep
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getep)
						: "")).toString().equals("south")) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute unless data block ~ ~ ~2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute if data block ~ ~ ~2 {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
				if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing") instanceof EnumProperty _getep
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getep)
						: "")).toString().equals("west")) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute unless data block ~-2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute if data block ~-2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
				// Facing values are compared in lowercase, unlike the uppercase face values above.
				// A facing that matches none of the four names leaves "wearing" unchanged.
				if (((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("facing") instanceof EnumProperty _getep
						? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getep)
						: "")).toString().equals("east")) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute unless data block ~2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"execute if data block ~2 ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:diesel_engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
				}
			}
			// All three must hold: the MACHINES_WEAR game rule, "wearing" equal to exactly 1 (the
			// value the commands write), and the ENGINES_WEAR config option.
			if ((world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR))
					&& ((entity.getPersistentData().m_128459_("wearing")) == 1)
					&& CreateMaintenanceConfigConfiguration.ENGINES_WEAR.get()) {
				// getDouble yields 0 for a missing key, so a fresh entity counts up from 0.
				entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear")) + 1);
			}
		}
		// The engine block is gone. If wear is at least LARGE_ENGINE_WELDER, it jumps to
		// LARGE_ENGINE_LIFE so the failure check below fires in this same call. Otherwise the
		// entity is only discarded, on the server side.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
			if ((entity.getPersistentData().m_128459_("wear")) >= CreateMaintenanceConfigConfiguration.LARGE_ENGINE_WELDER.get()) {
				entity.getPersistentData().m_128347_("wear", CreateMaintenanceConfigConfiguration.LARGE_ENGINE_LIFE.get());
			} else {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Failure at LARGE_ENGINE_LIFE: the block at the position is replaced and 30 particles
		// spread over 2.5 blocks are sent. A server-side explosion of power 4 with BLOCK
		// interaction follows, and the entity is discarded. The checks after this still run for
		// the rest of the call.
		if ((entity.getPersistentData().m_128459_("wear")) >= CreateMaintenanceConfigConfiguration.LARGE_ENGINE_LIFE.get()) {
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
		// From LARGE_ENGINE_WELDER upward, one particle is sent per call and "needsrepair" is
		// true. Once wear drops below that value, the next call clears the flag again.
		if ((entity.getPersistentData().m_128459_("wear")) >= CreateMaintenanceConfigConfiguration.LARGE_ENGINE_WELDER.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0.2, 0.2, 0.2, 0.02);
			entity.getPersistentData().m_128379_("needsrepair", true);
		} else {
			entity.getPersistentData().m_128379_("needsrepair", false);
		}
		// Sparks start LARGE_ENGINE_WELDER below the life limit. For example, with a life of 20000
		// and a welder value of 2400, they begin at wear 17600.
		if ((entity.getPersistentData().m_128459_("wear")) >= (CreateMaintenanceConfigConfiguration.LARGE_ENGINE_LIFE.get()
				- CreateMaintenanceConfigConfiguration.LARGE_ENGINE_WELDER.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0.4, 0.4, 0.4, 0.06);
			// Spark velocity is random on each call: x and z in [-0.2, 0.2] and y in [0.1, 0.3].
			// Each is drawn from a newly created random source.
			world.m_7106_((CreateMaintenanceModParticleTypes.SPARK.get()), x, y, z, Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.3),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
		}
	}
}
