/*
 * Wear tracker with the WaterwheelKaboomer procedures. WearTrackerEntity calls onInitialSpawn
 * after spawn setup and onTick on every tick, and this class forwards them to the matching spawn
 * and tick procedures with itself and its position.
 */
package net.mcreator.createmaintenance.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.WaterwheelKaboomerOnEntityTickUpdateProcedure;
import net.mcreator.createmaintenance.procedures.WaterwheelKaboomerOnInitialEntitySpawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class WaterwheelKaboomerEntity extends WearTrackerEntity {
	/**
	 * Used when the entity is created from a spawn message. The packet is not read, and the
	 * registered WATERWHEEL_KABOOMER type is used.
	 */
	public WaterwheelKaboomerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreateMaintenanceModEntities.WATERWHEEL_KABOOMER.get(), world);
	}

	public WaterwheelKaboomerEntity(EntityType<WaterwheelKaboomerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onInitialSpawn(LevelAccessor world) {
		WaterwheelKaboomerOnInitialEntitySpawnProcedure.execute(world, this);
	}

	@Override
	protected void onTick(LevelAccessor world, double x, double y, double z) {
		WaterwheelKaboomerOnEntityTickUpdateProcedure.execute(world, x, y, z, this);
	}
}
