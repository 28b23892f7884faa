/*
 * Declares the mod's six blocks in a Forge deferred register under the create_maintenance
 * namespace. Each supplier constructs its block only when registration runs. The block entity and
 * item registers read the resulting RegistryObjects and reuse these ids for their own entries.
 */
package net.mcreator.createmaintenance.init;

import net.mcreator.createmaintenance.block.BrokenBasinBlock;
import net.mcreator.createmaintenance.block.DronePlatformBlock;
import net.mcreator.createmaintenance.block.SmokeDetectorBlock;
import net.mcreator.createmaintenance.block.WarningSirenBlock;
import net.mcreator.createmaintenance.block.WarningSirenDownBlock;
import net.mcreator.createmaintenance.block.WarningSirenUpBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateMaintenanceModBlocks {
	/**
	 * The namespace must stay identical to the one used by the item and block entity registers.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "create_maintenance");
	public static final RegistryObject<Block> BROKEN_BASIN = REGISTRY.register("broken_basin",
			() -> new BrokenBasinBlock());
	public static final RegistryObject<Block> SMOKE_DETECTOR = REGISTRY.register("smoke_detector",
			() -> new SmokeDetectorBlock());
	public static final RegistryObject<Block> WARNING_SIREN = REGISTRY.register("warning_siren",
			() -> new WarningSirenBlock());
	public static final RegistryObject<Block> WARNING_SIREN_UP = REGISTRY.register("warning_siren_up",
			() -> new WarningSirenUpBlock());
	public static final RegistryObject<Block> WARNING_SIREN_DOWN = REGISTRY.register("warning_siren_down",
			() -> new WarningSirenDownBlock());
	/**
	 * Also referenced by the block entity register's helper, which resolves it lazily.
	 */
	public static final RegistryObject<Block> DRONE_PLATFORM = REGISTRY.register("drone_platform", 
			() -> new DronePlatformBlock());
}
