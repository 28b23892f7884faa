package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * The welder's rule, used by the welder item and the repair drone: which material a tracker takes
 * and how much wear one weld takes off.
 */
public class DroneWelderUseProcedure {
	private static final String[] MATERIAL_TAGS = { "steel_rep", "brass_rep", "aluminum_rep" };

	/**
	 * The drone welds the tracker whose position, half a block up, is x, y, z, if it still needs
	 * repair: one material from the drone's slot for that tracker goes, and the welder's effect
	 * comes off its wear.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = MachineRepairProcedure.tracker(world, x, y - 0.5, z);
		int slot = materialSlot(target);
		double effect = effect(target);
		if (slot < 0 || effect < 0 || !target.getPersistentData().m_128471_("needsrepair"))
			return;
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			ItemStack material = capability.getStackInSlot(slot).m_41777_();
			if (material.m_41619_() || !(capability instanceof IItemHandlerModifiable _modHandler))
				return;
			material.m_41774_(1);
			_modHandler.setStackInSlot(slot, material);
			target.getPersistentData().m_128347_("wear", Math.max(0, target.getPersistentData().m_128459_("wear") - effect));
			MachineRepairProcedure.playSound(world, target, "weldersound");
		});
	}

	/**
	 * The drone slot, and material, a tracker is welded with: 0 heavy plate (steel_rep), 1 brass
	 * sheet (brass_rep), 2 the upgraded basin repair item (aluminum_rep); -1 for none.
	 */
	public static int materialSlot(Entity tracker) {
		for (int i = 0; tracker != null && i < MATERIAL_TAGS.length; i++)
			if (tracker.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("create_maintenance", MATERIAL_TAGS[i]))))
				return i;
		return -1;
	}

	public static Item material(int slot) {
		return switch (slot) {
			case 0 -> MachineRepairProcedure.item("tfmg:heavy_plate");
			case 1 -> MachineRepairProcedure.item("create:brass_sheet");
			case 2 -> MachineRepairProcedure.item(CreateMaintenanceConfigConfiguration.UPGRADED_BASIN_REPAIR_ITEM.get());
			default -> null;
		};
	}

	/**
	 * Ticks of wear one weld takes off the tracker, or -1 where the welder does not repair it.
	 */
	public static double effect(Entity tracker) {
		EntityType<?> type = tracker == null ? null : tracker.m_6095_();
		if (type == CreateMaintenanceModEntities.BASIN_DESTROYER.get())
			return CreateMaintenanceConfigConfiguration.WELDER_BASIN_REPAIR.get() ? CreateMaintenanceConfigConfiguration.BASIN_WELDER.get() : -1;
		if (type == CreateMaintenanceModEntities.STEAM_ENGINE_KABOOMER.get())
			return CreateMaintenanceConfigConfiguration.WELDER_STEAM_ENGINE_REPAIR.get() ? CreateMaintenanceConfigConfiguration.STEAM_ENGINE_WELDER.get() : -1;
		if (type == CreateMaintenanceModEntities.ENGINE_KABOOMER.get())
			return CreateMaintenanceConfigConfiguration.SMALL_ENGINE_WELDER.get();
		if (type == CreateMaintenanceModEntities.DIESEL_ENGINE_KABOOMER.get())
			return CreateMaintenanceConfigConfiguration.LARGE_ENGINE_WELDER.get();
		if (type == CreateMaintenanceModEntities.SL_ENGINE_KABOOMER.get())
			return CreateMaintenanceConfigConfiguration.SL_ENGINE_WELDER.get();
		if (type == CreateMaintenanceModEntities.KABOOMER.get())
			return CreateMaintenanceConfigConfiguration.DISTILLATION_WELDER.get();
		if (type == CreateMaintenanceModEntities.UPGRADED_BASIN_ENTITY.get())
			return CreateMaintenanceConfigConfiguration.UP_BASIN_WELDER.get();
		return -1;
	}
}
