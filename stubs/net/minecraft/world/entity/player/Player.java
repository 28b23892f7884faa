// Stand-in for Minecraft's Player: an inventory whose first slot is the main hand, and chat.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public final java.util.List<String> messages = new java.util.ArrayList<>();

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		// Slot 0 is always the main hand here; Minecraft uses the selected hotbar slot.
		return hand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(0) : super.m_21120_(hand);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.f_35974_.set(0, stack);
		else
			super.m_21008_(hand, stack);
	}

	/** displayClientMessage: written to the host's log. */
	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
		standin.Log.log((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}
}
