/*
 * Registers one CreativeModeTab, built by CreativeModeTab.builder() inside a deferred supplier.
 * The builder gets a component from the key "item_group.create_maintenance.create_maintenance_tab"
 * and a supplier of a fresh HAMMER ItemStack. It also gets a lambda that passes twelve entries to
 * tabData.
 */
package net.mcreator.createmaintenance.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreateMaintenanceModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "create_maintenance");
	/**
	 * Every get() here sits inside a lambda or supplier, so entries of CreateMaintenanceModItems
	 * and CreateMaintenanceModBlocks are looked up only when those run, not when this field is
	 * initialised.
	 */
	public static final RegistryObject<CreativeModeTab> CREATE_MAINTENANCE_TAB = REGISTRY.register("create_maintenance_tab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.create_maintenance.create_maintenance_tab")).m_257737_(() -> new ItemStack(CreateMaintenanceModItems.HAMMER.get())).m_257501_((parameters, tabData) -> {
		// Blocks go through m_5456_ before being passed, while items are passed as they are; the
		// twelve calls run in the order written.
		tabData.m_246326_(CreateMaintenanceModBlocks.BROKEN_BASIN.get().m_5456_());
		tabData.m_246326_(CreateMaintenanceModItems.HAMMER.get());
		tabData.m_246326_(CreateMaintenanceModItems.SPANNER.get());
		tabData.m_246326_(CreateMaintenanceModItems.WELDER.get());
		tabData.m_246326_(CreateMaintenanceModBlocks.SMOKE_DETECTOR.get().m_5456_());
		tabData.m_246326_(CreateMaintenanceModBlocks.WARNING_SIREN.get().m_5456_());
		tabData.m_246326_(CreateMaintenanceModItems.ALUMINUM_ROTOR.get());
		tabData.m_246326_(CreateMaintenanceModItems.DRONE_ROTOR.get());
		tabData.m_246326_(CreateMaintenanceModItems.DRONE_CORE.get());
		tabData.m_246326_(CreateMaintenanceModItems.REPAIR_DRONE_ITEM.get());
		tabData.m_246326_(CreateMaintenanceModBlocks.DRONE_PLATFORM.get().m_5456_());
		tabData.m_246326_(CreateMaintenanceModItems.BROKEN_DRONE_CORE.get());
	}).m_257652_());
}
