/*
 * Registers the mod's block entity types under the create_maintenance namespace through a Forge
 * deferred register. Each type is built from a block entity constructor paired with its block from
 * CreateMaintenanceModBlocks. The builder lambdas run only when the register fires, and they call
 * get() on block RegistryObjects, so the block register must be populated before this one.
 */
package net.mcreator.createmaintenance.init;

import net.mcreator.createmaintenance.block.entity.DronePlatformBlockEntity;
import net.mcreator.createmaintenance.block.entity.WarningSirenDownTileEntity;
import net.mcreator.createmaintenance.block.entity.WarningSirenTileEntity;
import net.mcreator.createmaintenance.block.entity.WarningSirenUpTileEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateMaintenanceModBlockEntities {
	/**
	 * The namespace string must match the other registers so that ids line up, and REGISTRY must
	 * be attached to the mod event bus for any entry here to exist.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "create_maintenance");
	/**
	 * The three siren fields keep their concrete block entity class as the type parameter, unlike
	 * DRONE_PLATFORM.
	 */
	public static final RegistryObject<BlockEntityType<WarningSirenTileEntity>> WARNING_SIREN = REGISTRY.register("warning_siren",
			() -> BlockEntityType.Builder.m_155273_(WarningSirenTileEntity::new, CreateMaintenanceModBlocks.WARNING_SIREN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<WarningSirenUpTileEntity>> WARNING_SIREN_UP = REGISTRY.register("warning_siren_up",
			() -> BlockEntityType.Builder.m_155273_(WarningSirenUpTileEntity::new, CreateMaintenanceModBlocks.WARNING_SIREN_UP.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<WarningSirenDownTileEntity>> WARNING_SIREN_DOWN = REGISTRY.register("warning_siren_down",
			() -> BlockEntityType.Builder.m_155273_(WarningSirenDownTileEntity::new, CreateMaintenanceModBlocks.WARNING_SIREN_DOWN.get()).m_58966_(null));

	/**
	 * Goes through the register helper, so its type is the wildcard BlockEntityType<?>, and
	 * callers needing the concrete DronePlatformBlockEntity type must cast.
	 */
	public static final RegistryObject<BlockEntityType<?>> DRONE_PLATFORM = register("drone_platform", CreateMaintenanceModBlocks.DRONE_PLATFORM, DronePlatformBlockEntity::new);
	
	/**
	 * Wraps the same builder chain the siren fields use in a deferred lambda, so block.get() runs
	 * only when the registry entry is created, not when this class loads.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}

}
