/*
 * Wear tracker with the UpgradedBasinEntity procedures. WearTrackerEntity calls onInitialSpawn
 * after spawn setup and onTick on every tick, and this class forwards them to the matching spawn
 * and tick procedures with itself and its position.
 */
package net.mcreator.createmaintenance.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.UpgradedBasinEntityOnEntityTickUpdateProcedure;
import net.mcreator.createmaintenance.procedures.UpgradedBasinEntityOnInitialEntitySpawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class UpgradedBasinEntityEntity extends WearTrackerEntity {
	/**
	 * Used when the entity is created from a spawn message. The packet is not read, and the
	 * registered UPGRADED_BASIN_ENTITY type is used.
	 */
	public UpgradedBasinEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreateMaintenanceModEntities.UPGRADED_BASIN_ENTITY.get(), world);
	}

	public UpgradedBasinEntityEntity(EntityType<UpgradedBasinEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onInitialSpawn(LevelAccessor world) {
		UpgradedBasinEntityOnInitialEntitySpawnProcedure.execute(world, this);
	}

	@Override
	protected void onTick(LevelAccessor world, double x, double y, double z) {
		UpgradedBasinEntityOnEntityTickUpdateProcedure.execute(world, x, y, z, this);
	}
}
