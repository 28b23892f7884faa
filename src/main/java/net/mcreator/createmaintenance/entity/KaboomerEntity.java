/*
 * Wear tracker with the Kaboomer procedures. WearTrackerEntity calls onInitialSpawn after spawn
 * setup and onTick on every tick, and this class forwards them to the matching spawn and tick
 * procedures with itself and its position.
 */
package net.mcreator.createmaintenance.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.KaboomerOnEntityTickUpdateProcedure;
import net.mcreator.createmaintenance.procedures.KaboomerOnInitialEntitySpawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class KaboomerEntity extends WearTrackerEntity {
	/**
	 * Used when the entity is created from a spawn message. The packet is not read, and the
	 * registered KABOOMER type is used.
	 */
	public KaboomerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreateMaintenanceModEntities.KABOOMER.get(), world);
	}

	public KaboomerEntity(EntityType<KaboomerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onInitialSpawn(LevelAccessor world) {
		KaboomerOnInitialEntitySpawnProcedure.execute(world, this);
	}

	@Override
	protected void onTick(LevelAccessor world, double x, double y, double z) {
		KaboomerOnEntityTickUpdateProcedure.execute(world, x, y, z, this);
	}
}
