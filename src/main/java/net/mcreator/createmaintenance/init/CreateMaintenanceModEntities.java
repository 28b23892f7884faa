/*
 * Registers ten monster-category entity types and supplies their one-time setup and attribute
 * sets. Each field builds an EntityType.Builder when the class loads, then hands it to register,
 * which defers the final build until the entity registry fires. On the mod event bus, init queues
 * every entity class's static init during common setup, and registerAttributes maps each
 * registered type to the attribute set from its class's createAttributes. All ten types appear in
 * the fields, in init, in registerAttributes and in CreateMaintenanceModEntityRenderers, and a new
 * type follows the same pattern.
 */
package net.mcreator.createmaintenance.init;

import net.mcreator.createmaintenance.entity.BasinDestroyerEntity;
import net.mcreator.createmaintenance.entity.DieselEngineKaboomerEntity;
import net.mcreator.createmaintenance.entity.EngineKaboomerEntity;
import net.mcreator.createmaintenance.entity.KaboomerEntity;
import net.mcreator.createmaintenance.entity.RepairDroneEntity;
import net.mcreator.createmaintenance.entity.SLEngineKaboomerEntity;
import net.mcreator.createmaintenance.entity.SteamEngineKaboomerEntity;
import net.mcreator.createmaintenance.entity.UpgradedBasinEntityEntity;
import net.mcreator.createmaintenance.entity.WaterwheelKaboomerEntity;
import net.mcreator.createmaintenance.entity.WindmillKaboomerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes the static handlers below to the mod bus, where FMLCommonSetupEvent and
 * EntityAttributeCreationEvent are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreateMaintenanceModEntities {
	/**
	 * Must be attached to the mod event bus before the registry event, or none of the types below
	 * are created.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "create_maintenance");
	/**
	 * Every entry shares the same tracking range (64), update interval (3), velocity updates and a
	 * client factory using the server constructor. Entries differ only in the arguments of the
	 * final builder call, which are 0.0f, 0.0f for the kaboomer types and the basin destroyer.
	 */
	public static final RegistryObject<EntityType<KaboomerEntity>> KABOOMER = register("kaboomer",
			EntityType.Builder.<KaboomerEntity>m_20704_(KaboomerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KaboomerEntity::new).m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<BasinDestroyerEntity>> BASIN_DESTROYER = register("basin_destroyer",
			EntityType.Builder.<BasinDestroyerEntity>m_20704_(BasinDestroyerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BasinDestroyerEntity::new).m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<EngineKaboomerEntity>> ENGINE_KABOOMER = register("engine_kaboomer",
			EntityType.Builder.<EngineKaboomerEntity>m_20704_(EngineKaboomerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EngineKaboomerEntity::new).m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<SteamEngineKaboomerEntity>> STEAM_ENGINE_KABOOMER = register("steam_engine_kaboomer",
			EntityType.Builder.<SteamEngineKaboomerEntity>m_20704_(SteamEngineKaboomerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SteamEngineKaboomerEntity::new).m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<WaterwheelKaboomerEntity>> WATERWHEEL_KABOOMER = register("waterwheel_kaboomer",
			EntityType.Builder.<WaterwheelKaboomerEntity>m_20704_(WaterwheelKaboomerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WaterwheelKaboomerEntity::new).m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<DieselEngineKaboomerEntity>> DIESEL_ENGINE_KABOOMER = register("diesel_engine_kaboomer",
			EntityType.Builder.<DieselEngineKaboomerEntity>m_20704_(DieselEngineKaboomerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DieselEngineKaboomerEntity::new).m_20699_(0.0f, 0.0f));
	/**
	 * The only entry with the extra m_20719_() call, and its final arguments are 1f, 1f instead of
	 * zeros.
	 */
	public static final RegistryObject<EntityType<UpgradedBasinEntityEntity>> UPGRADED_BASIN_ENTITY = register("upgraded_basin_entity",
			EntityType.Builder.<UpgradedBasinEntityEntity>m_20704_(UpgradedBasinEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UpgradedBasinEntityEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<SLEngineKaboomerEntity>> SL_ENGINE_KABOOMER = register("sl_engine_kaboomer",
			EntityType.Builder.<SLEngineKaboomerEntity>m_20704_(SLEngineKaboomerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SLEngineKaboomerEntity::new).m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<WindmillKaboomerEntity>> WINDMILL_KABOOMER = register("windmill_kaboomer",
			EntityType.Builder.<WindmillKaboomerEntity>m_20704_(WindmillKaboomerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WindmillKaboomerEntity::new).m_20699_(0.0f, 0.0f));
	/**
	 * Final arguments are 0.3f, 0.5f, and it is still registered in MobCategory.MONSTER like the
	 * others.
	 */
	public static final RegistryObject<EntityType<RepairDroneEntity>> REPAIR_DRONE = register("repair_drone",
			EntityType.Builder.<RepairDroneEntity>m_20704_(RepairDroneEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RepairDroneEntity::new).m_20699_(0.3f, 0.5f));

	/**
	 * The type parameter ties the returned RegistryObject to the builder's entity class. The
	 * builder is created eagerly at class load, but m_20712_ is called with registryname only
	 * inside the supplier, once the register fires.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once during common setup, after the registries are populated.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers run in parallel across mods, so the static init calls are queued
		// to run later on the main thread, one after another in this order.
		event.enqueueWork(() -> {
			KaboomerEntity.init();
			BasinDestroyerEntity.init();
			EngineKaboomerEntity.init();
			SteamEngineKaboomerEntity.init();
			WaterwheelKaboomerEntity.init();
			DieselEngineKaboomerEntity.init();
			UpgradedBasinEntityEntity.init();
			SLEngineKaboomerEntity.init();
			WindmillKaboomerEntity.init();
			RepairDroneEntity.init();
		});
	}

	/**
	 * Each type's get() relies on the entity register having fired before this event is posted. A
	 * type that is registered but left out here gets no attribute set from this handler.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// createAttributes returns a builder, and m_22265_() turns it into the value the event
		// stores for this type.
		event.put(KABOOMER.get(), KaboomerEntity.createAttributes().m_22265_());
		event.put(BASIN_DESTROYER.get(), BasinDestroyerEntity.createAttributes().m_22265_());
		event.put(ENGINE_KABOOMER.get(), EngineKaboomerEntity.createAttributes().m_22265_());
		event.put(STEAM_ENGINE_KABOOMER.get(), SteamEngineKaboomerEntity.createAttributes().m_22265_());
		event.put(WATERWHEEL_KABOOMER.get(), WaterwheelKaboomerEntity.createAttributes().m_22265_());
		event.put(DIESEL_ENGINE_KABOOMER.get(), DieselEngineKaboomerEntity.createAttributes().m_22265_());
		event.put(UPGRADED_BASIN_ENTITY.get(), UpgradedBasinEntityEntity.createAttributes().m_22265_());
		event.put(SL_ENGINE_KABOOMER.get(), SLEngineKaboomerEntity.createAttributes().m_22265_());
		event.put(WINDMILL_KABOOMER.get(), WindmillKaboomerEntity.createAttributes().m_22265_());
		event.put(REPAIR_DRONE.get(), RepairDroneEntity.createAttributes().m_22265_());
	}
}
