/*
 * Runs each tick for the entity that tracks wear on a TFMG engine block at its position. While
 * that engine runs and wear is enabled, the entity's "wear" value rises by 1 per tick. Past the
 * configured welder threshold it sets "needsrepair" and gives off smoke. From life minus welder it
 * also throws sparks, and at the life value the engine block blows up and the entity is removed.
 * If the block has gone, the entity either removes itself or jumps straight to the explosion,
 * depending on how worn it was.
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
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class EngineKaboomerOnEntityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Without TFMG the entity is discarded on the server, and the rest of this tick is skipped.
        if (!ModList.get().isLoaded("tfmg")) {
            // Only the server discards the entity; the client copy goes away when the server
            // removes it.
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
            return;
        }
        // Wear only builds while the block below is one of the three TFMG engine types.
        if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:regular_engine"))
                || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:turbine_engine"))
                || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:radial_engine"))) {
            // Runs as a silent, level 4 command at the block. When the engine's "Speed" block data
            // is not 0.0, it sets wearing to 1 in the ForgeData of the nearest engine_kaboomer.
            // ForgeData is the tag that this entity's persistent data reads back.
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_()
                        .m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
                                _level.m_7654_(), null).m_81324_(),
                                "execute unless data block ~ ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:1.0d}}");
            // The opposite test: a stopped engine sets wearing to 0. Together with the command
            // above, exactly one of the two runs each tick.
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_()
                        .m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
                                _level.m_7654_(), null).m_81324_(),
                                "execute if data block ~ ~ ~ {Speed:0.0f} run data merge entity @e[type=create_maintenance:engine_kaboomer,sort=nearest,limit=1] {ForgeData:{wearing:0.0d}}");
            // Adds one wear per tick only when the machine-wear game rule, the engine-wear config
            // and the running flag are all on.
            if (world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR) && entity.getPersistentData().m_128459_("wearing") == 1
                    && (CreateMaintenanceConfigConfiguration.ENGINES_WEAR.get())) {
                entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear") + 1));
            }
        }
        // The engine block has been removed. A worn entity (wear at or above welder) is pushed to
        // the full life value, so the explosion check below fires in this same tick; a less worn
        // one is just discarded.
        if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
            if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.SMALL_ENGINE_WELDER.get())) {
                entity.getPersistentData().m_128347_("wear", (CreateMaintenanceConfigConfiguration.SMALL_ENGINE_LIFE.get()));
            } else {
                if (!entity.m_9236_().m_5776_())
                    entity.m_146870_();
            }
        }
        // At full life the block is set to air first, then the explosion breaks blocks around it
        // at power 4 on the server, and the entity is discarded.
        if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.SMALL_ENGINE_LIFE.get())) {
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
        // For example, with a life of 1000 and a welder value of 200, needsrepair turns on at wear
        // 200, sparks start at 800 and the engine explodes at 1000.
        if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.SMALL_ENGINE_WELDER.get())) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0.2, 0.2, 0.2, 0.02);
            entity.getPersistentData().m_128379_("needsrepair", true);
        } else {
            entity.getPersistentData().m_128379_("needsrepair", false);
        }
        // Sparks get a random sideways speed between -0.2 and 0.2 and an upward speed between 0.1
        // and 0.3.
        if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.SMALL_ENGINE_LIFE.get()
                - (CreateMaintenanceConfigConfiguration.SMALL_ENGINE_WELDER.get()))) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0.4, 0.4, 0.4, 0.06);
            world.m_7106_(CreateMaintenanceModParticleTypes.SPARK.get(), x, y, z, (Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2)),
                    (Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.3)), (Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2)));
        }
    }
}
