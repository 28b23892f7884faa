/*
 * Runs each tick for a kaboomer entity that sits on a Create windmill bearing, counting wear on it
 * and ending in an explosion. While the bearing is there, two server commands set the nearest
 * kaboomer's wearing flag from the bearing's Speed. A set flag adds one wear per tick when the
 * MACHINES_WEAR game rule and the WINDMILLS_WEAR config both allow it. When the block turns to
 * air, a kaboomer past the hammer threshold is pushed to full life so it explodes; otherwise it is
 * removed.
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

public class WindmillKaboomerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:windmill_bearing"))) {
			// Mark the nearest kaboomer as wearing while the bearing is turning, and not wearing when it stands still
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "execute unless data block ~ ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:windmill_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
			// The opposite test clears the flag once Speed is exactly 0.0f; both commands run at
			// permission level 4 from this position, so ~ ~ ~ is the bearing itself.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "execute if data block ~ ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:windmill_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
			// Wear grows only when the rule, this entity's flag and the config all agree, e.g. 200
			// turning ticks add 200 wear.
			if ((world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR))
					&& entity.getPersistentData().m_128459_("wearing") == 1) {
				if (CreateMaintenanceConfigConfiguration.WINDMILLS_WEAR.get())
					entity.getPersistentData().m_128347_("wear", entity.getPersistentData().m_128459_("wear") + 1);
			}
		}
		// Bearing is gone: a worn kaboomer goes off, an unworn one is removed
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
			// Raising wear to WINDMILL_LIFE makes the check below explode the kaboomer in this
			// same tick instead of dropping it silently.
			if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.WINDMILL_HAMMER.get())
				entity.getPersistentData().m_128347_("wear", CreateMaintenanceConfigConfiguration.WINDMILL_LIFE.get());
			else
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
		}
		// Reaching WINDMILL_LIFE ends the machine: explosion on the server side only, then the
		// block, a particle burst and the entity are removed.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.WINDMILL_LIFE.get()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, y, z, 0.5f, Level.ExplosionInteraction.BLOCK);
			}
			world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 20, 0.3, 0.3, 0.3, 0.5);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// First warning: one particle half a block below, every tick from WINDMILL_HAMMER wear on.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.WINDMILL_HAMMER.get() && world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, (y - 0.5), z, 1, 0.2, 0.2, 0.2, 0.02);
		// Second warning starts WINDMILL_HAMMER short of life: with life 100 and hammer 20, the
		// first from 20, this from 80, explosion at 100.
		if (entity.getPersistentData().m_128459_("wear") >= CreateMaintenanceConfigConfiguration.WINDMILL_LIFE.get() - CreateMaintenanceConfigConfiguration.WINDMILL_HAMMER.get() && world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 1, 0.2, 0.2, 0.2, 0.15);
	}
}
