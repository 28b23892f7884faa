/*
 * Windmill wear tracker: the entity type comes from the mod's entity registry, and the two hooks
 * inherited from WearTrackerEntity are handed to the windmill procedures. The first hook gets only
 * the world and the entity. The tick hook also gets the tracker's coordinates.
 */
package net.mcreator.createmaintenance.entity;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.WindmillKaboomerOnEntityTickUpdateProcedure;
import net.mcreator.createmaintenance.procedures.WindmillKaboomerOnInitialEntitySpawnProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class WindmillKaboomerEntity extends WearTrackerEntity {
	/**
	 * The spawn packet's contents are never read; only the level is used, with the registered
	 * WINDMILL_KABOOMER type.
	 */
	public WindmillKaboomerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreateMaintenanceModEntities.WINDMILL_KABOOMER.get(), world);
	}

	public WindmillKaboomerEntity(EntityType<WindmillKaboomerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onInitialSpawn(LevelAccessor world) {
		WindmillKaboomerOnInitialEntitySpawnProcedure.execute(world, this);
	}

	@Override
	protected void onTick(LevelAccessor world, double x, double y, double z) {
		WindmillKaboomerOnEntityTickUpdateProcedure.execute(world, x, y, z, this);
	}
}
