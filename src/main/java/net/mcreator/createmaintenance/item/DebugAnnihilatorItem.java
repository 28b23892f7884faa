/*
 * Debug item that finds the wear tracker at the used block through MachineRepairProcedure and
 * writes the largest double into its persistent "wear" value. It needs no material, consumes
 * nothing and plays no sound.
 */
package net.mcreator.createmaintenance.item;

import net.mcreator.createmaintenance.procedures.MachineRepairProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class DebugAnnihilatorItem extends Item {
	public DebugAnnihilatorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	/**
	 * Puts the machine's wear past any lifetime, so it fails on its tracker's next tick.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		Entity tracker = MachineRepairProcedure.tracker(context);
		if (tracker != null)
			tracker.getPersistentData().m_128347_("wear", Double.MAX_VALUE);
		// With no tracker in the block the use still reports SUCCESS and changes nothing.
		return InteractionResult.SUCCESS;
	}
}
