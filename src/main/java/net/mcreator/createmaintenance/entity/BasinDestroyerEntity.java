/*
 * Wear tracker for the basin. WearTrackerEntity calls onInitialSpawn after spawn setup and onTick
 * on every tick. This class forwards those calls to the BasinDestroyer spawn and tick procedures,
 * passing itself and its position.
 */
package net.mcreator.createmaintenance.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.BasinDestroyerOnEntityTickUpdateProcedure;
import net.mcreator.createmaintenance.procedures.BasinDestroyerOnInitialEntitySpawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class BasinDestroyerEntity extends WearTrackerEntity {
	/**
	 * Used when the entity is created from a spawn message. The packet is not read, and the
	 * registered BASIN_DESTROYER type is used.
	 */
	public BasinDestroyerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreateMaintenanceModEntities.BASIN_DESTROYER.get(), world);
	}

	public BasinDestroyerEntity(EntityType<BasinDestroyerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onInitialSpawn(LevelAccessor world) {
		BasinDestroyerOnInitialEntitySpawnProcedure.execute(world, this);
	}

	@Override
	protected void onTick(LevelAccessor world, double x, double y, double z) {
		BasinDestroyerOnEntityTickUpdateProcedure.execute(world, x, y, z, this);
	}
}
