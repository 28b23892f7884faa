/*
 * Wear tracker with the EngineKaboomer procedures. WearTrackerEntity calls onInitialSpawn after
 * spawn setup and onTick on every tick, and this class forwards them to the matching spawn and
 * tick procedures with itself and its position.
 */
package net.mcreator.createmaintenance.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.EngineKaboomerOnEntityTickUpdateProcedure;
import net.mcreator.createmaintenance.procedures.EngineKaboomerOnInitialEntitySpawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class EngineKaboomerEntity extends WearTrackerEntity {
	/**
	 * Used when the entity is created from a spawn message. The packet is not read, and the
	 * registered ENGINE_KABOOMER type is used.
	 */
	public EngineKaboomerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreateMaintenanceModEntities.ENGINE_KABOOMER.get(), world);
	}

	public EngineKaboomerEntity(EntityType<EngineKaboomerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onInitialSpawn(LevelAccessor world) {
		EngineKaboomerOnInitialEntitySpawnProcedure.execute(world, this);
	}

	@Override
	protected void onTick(LevelAccessor world, double x, double y, double z) {
		EngineKaboomerOnEntityTickUpdateProcedure.execute(world, x, y, z, this);
	}
}
