/*
 * Tracks wear on a water wheel, small or large, through an entity at the wheel's position. While a
 * wheel is there, commands flag the nearest waterwheel kaboomer as wearing whenever the wheel's
 * Speed is not 0.0f, and wear rises if enabled. A wheel removed with wear past the hammer
 * threshold is driven to full life and explodes on the same call, and one removed earlier just
 * discards the entity. Full life destroys the wheel block, and particles mark the hammer threshold
 * and the last stretch before the end of life.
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
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WaterwheelKaboomerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Either wheel block enables the commands. The selector picks the kaboomer nearest to the
		// block, not necessarily this entity.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:water_wheel"))
				|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:large_water_wheel"))) {
			// Flags the nearest kaboomer as wearing while the wheel reports a non-zero speed
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"execute unless data block ~ ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:waterwheel_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"execute if data block ~ ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:waterwheel_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			// One wear per call, gated by the machine-wear rule, wearing equal to 1 and waterwheel
			// wear enabled in config.
			if (world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR) && entity.getPersistentData().m_128459_("wearing") == 1
					&& CreateMaintenanceConfigConfiguration.WATERWHEELS_WEAR.get())
				entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear") + 1));
		}
		// With life 1000 and hammer 300, removal at wear 350 sets wear to 1000 and the position
		// explodes below; at wear 100 the entity is discarded.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
			if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.WATERWHEEL_HAMMER.get()) {
				entity.getPersistentData().m_128347_("wear", CreateMaintenanceConfigConfiguration.WATERWHEEL_LIFE.get());
			} else {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// An explosion of power 0.5 comes first, then the block at the position is destroyed
		// through the level. Unlike the basin, no replacement block is placed.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.WATERWHEEL_LIFE.get()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_254849_(null, x, y, z, 0.5f, Level.ExplosionInteraction.BLOCK);
				}
			}
			world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 20, 0.3, 0.3, 0.3, 0.5);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// These particles spawn 1.5 below the position, with a spread of 1 on each axis.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.WATERWHEEL_HAMMER.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123769_, x, (y - 1.5), z, 1, 1, 1, 1, 0.08);
		}
		// If hammer exceeds life the bound goes negative and this fires on every call.
		if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.WATERWHEEL_LIFE.get() - CreateMaintenanceConfigConfiguration.WATERWHEEL_HAMMER.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 1, 0.2, 0.2, 0.2, 0.15);
		}
	}
}
