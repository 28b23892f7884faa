/*
 * Runs each tick for the entity that tracks wear on a TFMG steel distillation output block. It
 * adds 1 to the persistent "wear" value whenever the output's second fluid tank holds any fluid
 * and wear is enabled by both the game rule and the config. The rest follows the same ladder of
 * thresholds as the engine entity: needsrepair at the welder value, sparks from life minus welder,
 * and an explosion with removal at life. Without TFMG, or when the block is gone while still
 * lightly worn, the entity simply discards itself on the server.
 */
package net.mcreator.createmaintenance.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.mcreator.createmaintenance.init.CreateMaintenanceModGameRules;
import net.mcreator.createmaintenance.init.CreateMaintenanceModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class KaboomerOnEntityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Without TFMG the entity is discarded on the server, and the rest of this tick is skipped.
        if (!ModList.get().isLoaded("tfmg")) {
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
            return;
        }
        if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:steel_distillation_output"))) {
            if (world.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR) && new Object() {
                // Gives the amount in the given tank through the block's fluid handler, or 0 when
                // there is no block entity or no fluid handler, so a missing tank adds no wear.
                public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
                    AtomicInteger _retval = new AtomicInteger(0);
                    BlockEntity _ent = level.m_7702_(pos);
                    if (_ent != null)
                        _ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> _retval.set(capability.getFluidInTank(tank).getAmount()));
                    return _retval.get();
                }
            }.getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 1) > 0 && (CreateMaintenanceConfigConfiguration.DISTILLATION_WEAR.get()))
                entity.getPersistentData().m_128347_("wear", (entity.getPersistentData().m_128459_("wear") + 1));
        }
        // The output block is gone. At or above the welder value the wear jumps to life, so this
        // tick ends in the explosion below; otherwise the entity is removed quietly.
        if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"))) {
            if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.DISTILLATION_WELDER.get())) {
                entity.getPersistentData().m_128347_("wear", (CreateMaintenanceConfigConfiguration.DISTILLATION_LIFE.get()));
            } else {
                if (!entity.m_9236_().m_5776_())
                    entity.m_146870_();
            }
        }
        // The block is cleared to air before the power 4 explosion, and the entity is discarded
        // only on the server.
        if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.DISTILLATION_LIFE.get())) {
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
        // needsrepair is written every tick, so it drops back to false as soon as wear falls below
        // the welder value again.
        if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.DISTILLATION_WELDER.get())) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123759_, x, y, z, 1, 0.2, 0.2, 0.2, 0.02);
            entity.getPersistentData().m_128379_("needsrepair", true);
        } else {
            entity.getPersistentData().m_128379_("needsrepair", false);
        }
        // For example, with a life of 500 and a welder value of 100, sparks and heavier smoke
        // begin at wear 400, 100 ticks before the explosion.
        if (entity.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.DISTILLATION_LIFE.get()
                - (CreateMaintenanceConfigConfiguration.DISTILLATION_WELDER.get()))) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0.4, 0.4, 0.4, 0.06);
            world.m_7106_(CreateMaintenanceModParticleTypes.SPARK.get(), x, y, z, (Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2)),
                    (Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.3)), (Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2)));
        }
    }
}
