/*
 * Trips a smoke detector block when an engine close to it is worn. Each tick it gathers entities
 * around the detector's position and checks each one that is one of five engine kinds. If that
 * engine's "wear" value has reached its warning threshold, it sets the detector's "triggered"
 * property to true and its "blockstate" property to 2. The threshold is that kind's configured
 * life minus its configured welder margin. The steam engine entity procedure in this document uses
 * the same threshold to switch on its heavier end-of-life particles.
 */
package net.mcreator.createmaintenance.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.mcreator.createmaintenance.entity.DieselEngineKaboomerEntity;
import net.mcreator.createmaintenance.entity.EngineKaboomerEntity;
import net.mcreator.createmaintenance.entity.KaboomerEntity;
import net.mcreator.createmaintenance.entity.SLEngineKaboomerEntity;
import net.mcreator.createmaintenance.entity.SteamEngineKaboomerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SmokeDetectorOnTickUpdateProcedure {
	/**
	 * x, y, z are the detector block's coordinates; the same point is the center of the entity
	 * search and the block that gets written, so nothing changes if that block has neither
	 * property.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Vec3 _center = new Vec3(x, y, z);
		// Collects every entity in a box reaching 10 blocks out from the center on each axis (the
		// predicate accepts all) and orders them nearest first; the order cannot change the result
		// because every match writes the same two values, and an empty list leaves the block
		// untouched.
		List<Entity> _entfound = world
				.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
				.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// The instanceof chain takes the first matching engine kind, and each kind compares
			// against its own pair of config entries; an entity of a matching kind whose wear is
			// still below its threshold ends the chain for that entity and does not fall through
			// to later kinds.
			if (entityiterator instanceof DieselEngineKaboomerEntity) {
				// With, say, LARGE_ENGINE_LIFE at 1000 and LARGE_ENGINE_WELDER at 200, a diesel
				// engine trips the detector once its wear reaches 800.
				if (entityiterator.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.LARGE_ENGINE_LIFE.get() - CreateMaintenanceConfigConfiguration.LARGE_ENGINE_WELDER.get())) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						// The property is looked up by name on the block's own definition, so
						// blocks without a boolean "triggered" property are left as they are.
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("triggered") instanceof BooleanProperty _booleanProp)
							world.m_7731_(_bp, _bs.m_61124_(_booleanProp, true), 3);
					}
					{
						int _value = 2;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						// The state is read again after the first write rather than reused;
						// setting "blockstate" on the older state would write back "triggered" as
						// it was before. The value 2 is written only if the integer property's
						// allowed values include it.
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _value), 3);
					}
				}
			} else if (entityiterator instanceof EngineKaboomerEntity) {
				if (entityiterator.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.SMALL_ENGINE_LIFE.get() - CreateMaintenanceConfigConfiguration.SMALL_ENGINE_WELDER.get())) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("triggered") instanceof BooleanProperty _booleanProp)
							world.m_7731_(_bp, _bs.m_61124_(_booleanProp, true), 3);
					}
					{
						int _value = 2;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _value), 3);
					}
				}
			} else if (entityiterator instanceof KaboomerEntity) {
				if (entityiterator.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.DISTILLATION_LIFE.get() - CreateMaintenanceConfigConfiguration.DISTILLATION_WELDER.get())) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("triggered") instanceof BooleanProperty _booleanProp)
							world.m_7731_(_bp, _bs.m_61124_(_booleanProp, true), 3);
					}
					{
						int _value = 2;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _value), 3);
					}
				}
			} else if (entityiterator instanceof SLEngineKaboomerEntity) {
				if (entityiterator.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.SL_ENGINE_LIFE.get() - CreateMaintenanceConfigConfiguration.SL_ENGINE_WELDER.get())) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("triggered") instanceof BooleanProperty _booleanProp)
							world.m_7731_(_bp, _bs.m_61124_(_booleanProp, true), 3);
					}
					{
						int _value = 2;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _value), 3);
					}
				}
			} else if (entityiterator instanceof SteamEngineKaboomerEntity && entityiterator.getPersistentData().m_128459_("wear") >= (CreateMaintenanceConfigConfiguration.STEAM_ENGINE_LIFE.get() - CreateMaintenanceConfigConfiguration.STEAM_ENGINE_WELDER.get())) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_bp);
					if (_bs.m_60734_().m_49965_().m_61081_("triggered") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_bp, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					int _value = 2;
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_bp);
					if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_bp, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
		}
	}
}
