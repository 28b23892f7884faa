/*
 * Hammer repair: it finds the tracker at the used block and picks a configured wear reduction by
 * tracker type. The off-hand material check, the consumption and the sound are left to
 * MachineRepairProcedure.repair.
 */
package net.mcreator.createmaintenance.item;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.MachineRepairProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class HammerItem extends Item {
	public HammerItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Andesite alloy repairs basins, water wheels and windmill bearings; brass sheets repair steam
	 * engines.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		Entity tracker = MachineRepairProcedure.tracker(context);
		// With no tracker the type stays null, and no branch below matches it.
		EntityType<?> type = tracker == null ? null : tracker.m_6095_();
		// -1 marks a type the hammer does not repair; repair returns false for any negative
		// effect, so other trackers and empty blocks are left untouched.
		double effect = -1;
		// Andesite alloy is the default, and only the steam engine branch replaces it; the
		// material matters only when one of the four types matched.
		String material = "create:andesite_alloy";
		if (type == CreateMaintenanceModEntities.BASIN_DESTROYER.get())
			effect = CreateMaintenanceConfigConfiguration.BASIN_HAMMER.get();
		if (type == CreateMaintenanceModEntities.WATERWHEEL_KABOOMER.get())
			effect = CreateMaintenanceConfigConfiguration.WATERWHEEL_HAMMER.get();
		if (type == CreateMaintenanceModEntities.WINDMILL_KABOOMER.get())
			effect = CreateMaintenanceConfigConfiguration.WINDMILL_HAMMER.get();
		if (type == CreateMaintenanceModEntities.STEAM_ENGINE_KABOOMER.get()) {
			effect = CreateMaintenanceConfigConfiguration.STEAM_ENGINE_HAMMER.get();
			material = "create:brass_sheet";
		}
		// Example: on a steam engine tracker with brass sheets in the off hand, one sheet is used
		// and wear drops by STEAM_ENGINE_HAMMER, floored at 0; any other off-hand item gives no
		// repair.
		MachineRepairProcedure.repair(context.m_43725_(), context.m_43723_(), tracker, MachineRepairProcedure.item(material), effect, "hammersound");
		return InteractionResult.SUCCESS;
	}
}
