/*
 * Spanner repair: it covers small engine and distillation trackers, each for one tfmg:screw from
 * the off hand. The wear taken off is read from the config by tracker type, and
 * MachineRepairProcedure.repair does the consuming, the subtraction and the sound.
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

public class SpannerItem extends Item {
	public SpannerItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Screws repair small engines and distillation outputs.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		Entity tracker = MachineRepairProcedure.tracker(context);
		EntityType<?> type = tracker == null ? null : tracker.m_6095_();
		// Stays -1 for any other tracker or an empty block, and repair refuses a negative effect,
		// so a screw is taken only on the two types below.
		double effect = -1;
		if (type == CreateMaintenanceModEntities.ENGINE_KABOOMER.get())
			effect = CreateMaintenanceConfigConfiguration.SMALL_ENGINE_SPANNER.get();
		if (type == CreateMaintenanceModEntities.KABOOMER.get())
			effect = CreateMaintenanceConfigConfiguration.DISTILLATION_SPANNER.get();
		// The wrench sound plays only when repair succeeds, since repair returns before playSound
		// on every refusal.
		MachineRepairProcedure.repair(context.m_43725_(), context.m_43723_(), tracker, MachineRepairProcedure.item("tfmg:screw"), effect, "wrenchsound");
		return InteractionResult.SUCCESS;
	}
}
