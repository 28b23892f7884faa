/*
 * Wear tracker with the DieselEngineKaboomer procedures. WearTrackerEntity calls onInitialSpawn
 * after spawn setup and onTick on every tick, and this class forwards them to the matching spawn
 * and tick procedures with itself and its position.
 */
package net.mcreator.createmaintenance.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.DieselEngineKaboomerOnEntityTickUpdateProcedure;
import net.mcreator.createmaintenance.procedures.DieselEngineKaboomerOnInitialEntitySpawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class DieselEngineKaboomerEntity extends WearTrackerEntity {
	/**
	 * Used when the entity is created from a spawn message. The packet is not read, and the
	 * registered DIESEL_ENGINE_KABOOMER type is used.
	 */
	public DieselEngineKaboomerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreateMaintenanceModEntities.DIESEL_ENGINE_KABOOMER.get(), world);
	}

	public DieselEngineKaboomerEntity(EntityType<DieselEngineKaboomerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onInitialSpawn(LevelAccessor world) {
		DieselEngineKaboomerOnInitialEntitySpawnProcedure.execute(world, this);
	}

	@Override
	protected void onTick(LevelAccessor world, double x, double y, double z) {
		DieselEngineKaboomerOnEntityTickUpdateProcedure.execute(world, x, y, z, this);
	}
}
