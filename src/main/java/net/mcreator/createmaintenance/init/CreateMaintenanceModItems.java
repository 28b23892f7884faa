/*
 * Registers the mod's items: eleven standalone tools and parts, plain block items for three
 * blocks, and custom display items for the three warning sirens. Block-backed entries take their
 * item id from the block's registry id, so block and item share a name. Their suppliers call get()
 * on the block RegistryObject, which needs the block register populated first.
 */
package net.mcreator.createmaintenance.init;

import net.mcreator.createmaintenance.block.display.WarningSirenDisplayItem;
import net.mcreator.createmaintenance.block.display.WarningSirenDownDisplayItem;
import net.mcreator.createmaintenance.block.display.WarningSirenUpDisplayItem;
import net.mcreator.createmaintenance.item.AluminumRotorItem;
import net.mcreator.createmaintenance.item.BrokenDroneCoreItem;
import net.mcreator.createmaintenance.item.DebugAnnihilatorItem;
import net.mcreator.createmaintenance.item.DebugRepairerItem;
import net.mcreator.createmaintenance.item.DroneCoreItem;
import net.mcreator.createmaintenance.item.DroneRotorItem;
import net.mcreator.createmaintenance.item.HammerItem;
import net.mcreator.createmaintenance.item.NBTCheckerItem;
import net.mcreator.createmaintenance.item.RepairDroneItemItem;
import net.mcreator.createmaintenance.item.SpannerItem;
import net.mcreator.createmaintenance.item.WelderItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateMaintenanceModItems {
	/**
	 * Uses the same create_maintenance namespace as the block register, which the shared block and
	 * item ids depend on.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "create_maintenance");
	/**
	 * Standalone items construct themselves with no arguments, and the item classes set their own
	 * properties.
	 */
	public static final RegistryObject<Item> DEBUG_REPAIRER = REGISTRY.register("debug_repairer", () -> new DebugRepairerItem());
	public static final RegistryObject<Item> DEBUG_ANNIHILATOR = REGISTRY.register("debug_annihilator", () -> new DebugAnnihilatorItem());
	/**
	 * The item id comes from the block's id through the block helper rather than from a literal.
	 */
	public static final RegistryObject<Item> BROKEN_BASIN = block(CreateMaintenanceModBlocks.BROKEN_BASIN);
	public static final RegistryObject<Item> NBT_CHECKER = REGISTRY.register("nbt_checker", () -> new NBTCheckerItem());
	public static final RegistryObject<Item> HAMMER = REGISTRY.register("hammer",
			() -> new HammerItem());
	public static final RegistryObject<Item> SPANNER = REGISTRY.register("spanner", () -> new SpannerItem());
	public static final RegistryObject<Item> WELDER = REGISTRY.register("welder", () -> new WelderItem());
	public static final RegistryObject<Item> SMOKE_DETECTOR = block(CreateMaintenanceModBlocks.SMOKE_DETECTOR);
	/**
	 * getId() is read when the field initializes, which works because a RegistryObject knows its
	 * id as soon as it is registered. Only the lambda defers block.get(). The id comes from
	 * m_135815_() on that id, so the item shares the block's name.
	 */
	public static final RegistryObject<Item> WARNING_SIREN = REGISTRY.register(CreateMaintenanceModBlocks.WARNING_SIREN.getId().m_135815_(), 
			() -> new WarningSirenDisplayItem(CreateMaintenanceModBlocks.WARNING_SIREN.get(), new Item.Properties()));
	public static final RegistryObject<Item> WARNING_SIREN_UP = REGISTRY.register(CreateMaintenanceModBlocks.WARNING_SIREN_UP.getId().m_135815_(), 
			() -> new WarningSirenUpDisplayItem(CreateMaintenanceModBlocks.WARNING_SIREN_UP.get(), new Item.Properties()));
	public static final RegistryObject<Item> WARNING_SIREN_DOWN = REGISTRY.register(CreateMaintenanceModBlocks.WARNING_SIREN_DOWN.getId().m_135815_(), 
			() -> new WarningSirenDownDisplayItem(CreateMaintenanceModBlocks.WARNING_SIREN_DOWN.get(), new Item.Properties()));
	/**
	 * The item id "repair_drone_item" differs from the entity id "repair_drone".
	 */
	public static final RegistryObject<Item> REPAIR_DRONE_ITEM = REGISTRY.register("repair_drone_item", 
			() -> new RepairDroneItemItem());
	public static final RegistryObject<Item> DRONE_PLATFORM = block(CreateMaintenanceModBlocks.DRONE_PLATFORM);
	public static final RegistryObject<Item> ALUMINUM_ROTOR = REGISTRY.register("aluminum_rotor", 
			() -> new AluminumRotorItem());
	public static final RegistryObject<Item> DRONE_CORE = REGISTRY.register("drone_core", 
			() -> new DroneCoreItem());
	public static final RegistryObject<Item> DRONE_ROTOR = REGISTRY.register("drone_rotor", 
			() -> new DroneRotorItem());
	public static final RegistryObject<Item> BROKEN_DRONE_CORE = REGISTRY.register("broken_drone_core", 
			() -> new BrokenDroneCoreItem());

	/**
	 * Builds a plain BlockItem with empty Item.Properties and ties the item id to the block's id
	 * through m_135815_(). The block is resolved only inside the supplier.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

}
