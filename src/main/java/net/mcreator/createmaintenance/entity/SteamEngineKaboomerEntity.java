/*
 * Wear tracker with the SteamEngineKaboomer procedures. WearTrackerEntity calls onInitialSpawn
 * after spawn setup and onTick on every tick. The tick goes to
 * SteamEngineKaboomerOnEntityTickUpdate2Procedure, with itself and its position.
 */
package net.mcreator.createmaintenance.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.SteamEngineKaboomerOnEntityTickUpdate2Procedure;
import net.mcreator.createmaintenance.procedures.SteamEngineKaboomerOnInitialEntitySpawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class SteamEngineKaboomerEntity extends WearTrackerEntity {
	/**
	 * Used when the entity is created from a spawn message. The packet is not read, and the
	 * registered STEAM_ENGINE_KABOOMER type is used.
	 */
	public SteamEngineKaboomerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreateMaintenanceModEntities.STEAM_ENGINE_KABOOMER.get(), world);
	}

	public SteamEngineKaboomerEntity(EntityType<SteamEngineKaboomerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onInitialSpawn(LevelAccessor world) {
		SteamEngineKaboomerOnInitialEntitySpawnProcedure.execute(world, this);
	}

	@Override
	protected void onTick(LevelAccessor world, double x, double y, double z) {
		SteamEngineKaboomerOnEntityTickUpdate2Procedure.execute(world, x, y, z, this);
	}
}
