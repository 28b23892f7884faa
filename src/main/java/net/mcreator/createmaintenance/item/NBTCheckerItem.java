/*
 * Debug item that sends the using player the whole persistent data of the tracker at the used
 * block as one chat line, in the form toString gives.
 */
package net.mcreator.createmaintenance.item;

import net.mcreator.createmaintenance.procedures.MachineRepairProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class NBTCheckerItem extends Item {
	public NBTCheckerItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	/**
	 * Sends the player the persistent data of the machine's tracker.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		Entity tracker = MachineRepairProcedure.tracker(context);
		// A tracker and a player are both required, since the context's player can be null, and
		// the level's m_5776_ must be false.
		if (tracker != null && context.m_43723_() != null && !context.m_43725_().m_5776_())
			context.m_43723_().m_5661_(Component.m_237113_(tracker.getPersistentData().toString()), false);
		// SUCCESS is returned whether or not a message was sent.
		return InteractionResult.SUCCESS;
	}
}
