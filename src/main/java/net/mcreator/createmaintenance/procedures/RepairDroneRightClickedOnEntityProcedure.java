/*
 * Handles a right-click on a repair drone by branching on the clicker's main-hand item. A heavy
 * plate, brass sheet or configured aluminum sheet is moved into drone slot 0, 1 or 2, filling that
 * slot up to 64 and leaving the rest in the hand. A spanner held with an empty off hand puts a
 * drone item in the off hand and gives the player the three slot contents, runs the death
 * procedure unless the drone is flagged disconnected, and removes the drone on the server. The
 * result is CONSUME after a deposit, FAIL for a full slot or an unrelated item, and PASS after
 * pickup.
 */
package net.mcreator.createmaintenance.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.mcreator.createmaintenance.init.CreateMaintenanceModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class RepairDroneRightClickedOnEntityProcedure {
	// Drone inventory slots: 0 = heavy plates, 1 = brass sheets, 2 = configured aluminum sheet item
	public static InteractionResult execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return InteractionResult.PASS;
		// Counts are held as doubles and cast to int only when they become stack sizes.
		double heavyplatenum = 0;
		double brasssheetnum = 0;
		double aluminumsheetnum = 0;
		double handnum = 0;
		InteractionResult retval = InteractionResult.PASS;
		String aluminumsheet = "";
		heavyplatenum = 0;
		brasssheetnum = 0;
		aluminumsheetnum = 0;
		// The configured item ID is lowercased with the English locale at each use before being
		// parsed as a resource location.
		aluminumsheet = (CreateMaintenanceConfigConfiguration.UPGRADED_BASIN_REPAIR_ITEM.get());
		// Only the item type of the main-hand stack is compared; its count and tags play no part
		// in choosing the branch.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("tfmg:heavy_plate"))) {
			handnum = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41613_();
			// The count is read from a copy of slot 0, and a drone with no item handler capability
			// counts as 0.
			heavyplatenum = heavyplatenum
					+ entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capSelf -> capSelf.getStackInSlot(0)).orElse(ItemStack.f_41583_).m_41777_().m_41613_();
			// A slot already holding 64 or more falls to FAIL without touching the hand or the
			// slot.
			if (heavyplatenum < 64) {
				// The hand covers the free space, for example slot 50 and hand 20: 20 >= 14, so
				// the hand keeps 6 and the slot becomes 64.
				if (handnum >= 64 - heavyplatenum) {
					if (sourceentity instanceof LivingEntity _entity) {
						{
							ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tfmg:heavy_plate"))).m_41777_();
							// When the hand exactly fills the gap, this writes a stack of count 0
							// back to the hand.
							_ist.m_41764_((int) (handnum - (64 - heavyplatenum)));
							_entity.m_21008_(InteractionHand.MAIN_HAND, _ist);
						}
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// The slot gets a freshly built stack rather than a grown copy of the old one,
					// so only the item type and count carry over.
					ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tfmg:heavy_plate"))).m_41777_();
					_ist.m_41764_(64);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						// The write only happens when the handler is an IItemHandlerModifiable.
						if (capability instanceof IItemHandlerModifiable modHandler) {
							modHandler.setStackInSlot(0, _ist);
						}
					});
				} else {
					// The whole hand fits, for example slot 10 and hand 20: the hand is emptied
					// and the slot becomes 30.
					if (sourceentity instanceof LivingEntity _entity) {
						{
							// Emptying the hand is done by setting an air stack with count 0 in
							// the main hand.
							ItemStack _ist = new ItemStack(Blocks.f_50016_).m_41777_();
							_ist.m_41764_(0);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _ist);
						}
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tfmg:heavy_plate"))).m_41777_();
					_ist.m_41764_((int) (heavyplatenum + handnum));
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable modHandler) {
							modHandler.setStackInSlot(0, _ist);
						}
					});
				}
				// CONSUME is returned for both the partial and the full deposit.
				retval = InteractionResult.CONSUME;
			} else {
				retval = InteractionResult.FAIL;
			}
		} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
				.getValue(new ResourceLocation("create:brass_sheet"))) {
			// Brass sheets follow the same fill-to-64 rules as heavy plates, using slot 1.
			handnum = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41613_();
			brasssheetnum = brasssheetnum
					+ entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capSelf -> capSelf.getStackInSlot(1)).orElse(ItemStack.f_41583_).m_41777_().m_41613_();
			if (brasssheetnum < 64) {
				// For example, slot 60 and hand 10: 10 >= 4, so the hand keeps 6 and slot 1
				// becomes 64.
				if (handnum >= 64 - brasssheetnum) {
					if (sourceentity instanceof LivingEntity _entity) {
						{
							ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("create:brass_sheet"))).m_41777_();
							_ist.m_41764_((int) (handnum - (64 - brasssheetnum)));
							_entity.m_21008_(InteractionHand.MAIN_HAND, _ist);
						}
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("create:brass_sheet"))).m_41777_();
					_ist.m_41764_(64);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable modHandler) {
							modHandler.setStackInSlot(1, _ist);
						}
					});
				} else {
					if (sourceentity instanceof LivingEntity _entity) {
						{
							ItemStack _ist = new ItemStack(Blocks.f_50016_).m_41777_();
							_ist.m_41764_(0);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _ist);
						}
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("create:brass_sheet"))).m_41777_();
					// The sum stays below 64 here because handnum < 64 - brasssheetnum.
					_ist.m_41764_((int) (brasssheetnum + handnum));
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable modHandler) {
							modHandler.setStackInSlot(1, _ist);
						}
					});
				}
				retval = InteractionResult.CONSUME;
			} else {
				retval = InteractionResult.FAIL;
			}
		} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
				.getValue(new ResourceLocation(aluminumsheet.toLowerCase(java.util.Locale.ENGLISH)))) {
			handnum = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41613_();
			aluminumsheetnum = aluminumsheetnum
					+ entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capSelf -> capSelf.getStackInSlot(2)).orElse(ItemStack.f_41583_).m_41777_().m_41613_();
			// Slot 2 follows the same 64 limit as the other two slots.
			if (aluminumsheetnum < 64) {
				if (handnum >= 64 - aluminumsheetnum) {
					if (sourceentity instanceof LivingEntity _entity) {
						{
							ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(aluminumsheet.toLowerCase(java.util.Locale.ENGLISH)))).m_41777_();
							// For example, slot 40 and hand 30: 30 >= 24, so the hand keeps 6 and
							// slot 2 becomes 64.
							_ist.m_41764_((int) (handnum - (64 - aluminumsheetnum)));
							_entity.m_21008_(InteractionHand.MAIN_HAND, _ist);
						}
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(aluminumsheet.toLowerCase(java.util.Locale.ENGLISH)))).m_41777_();
					_ist.m_41764_(64);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable modHandler) {
							modHandler.setStackInSlot(2, _ist);
						}
					});
				} else {
					if (sourceentity instanceof LivingEntity _entity) {
						{
							ItemStack _ist = new ItemStack(Blocks.f_50016_).m_41777_();
							_ist.m_41764_(0);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _ist);
						}
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(aluminumsheet.toLowerCase(java.util.Locale.ENGLISH)))).m_41777_();
					// The whole held stack is added to slot 2 and the hand is emptied.
					_ist.m_41764_((int) (aluminumsheetnum + handnum));
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable modHandler) {
							modHandler.setStackInSlot(2, _ist);
						}
					});
				}
				retval = InteractionResult.CONSUME;
			} else {
				retval = InteractionResult.FAIL;
			}
		} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41720_() == (CreateMaintenanceModItems.SPANNER.get())
				&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
			if (sourceentity instanceof LivingEntity _entity) {
				// A single drone item replaces the off-hand stack.
				ItemStack _ist = new ItemStack(CreateMaintenanceModItems.REPAIR_DRONE_ITEM.get()).m_41777_();
				_ist.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _ist);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (sourceentity instanceof Player _player) {
				// Each slot's contents are rebuilt as a new stack of the matching item with the
				// slot's count. ItemHandlerHelper.giveItemToPlayer inserts it into the inventory
				// and drops whatever does not fit.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tfmg:heavy_plate"))).m_41777_();
				_setstack.m_41764_(entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capSelf -> capSelf.getStackInSlot(0)).orElse(ItemStack.f_41583_).m_41777_().m_41613_());
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("create:brass_sheet"))).m_41777_();
				_setstack.m_41764_(entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capSelf -> capSelf.getStackInSlot(1)).orElse(ItemStack.f_41583_).m_41777_().m_41613_());
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				// The aluminum stack uses the same configured ID as deposits, so it comes back as
				// that item type.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(aluminumsheet.toLowerCase(java.util.Locale.ENGLISH)))).m_41777_();
				_setstack.m_41764_(entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capSelf -> capSelf.getStackInSlot(2)).orElse(ItemStack.f_41583_).m_41777_().m_41613_());
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// A missing "disconnected" flag reads as false, so the death procedure runs unless the
			// flag was explicitly set true.
			if (!entity.getPersistentData().m_128471_("disconnected")) {
				RepairDroneEntityDiesProcedure.execute(world, entity);
			}
			// Removal is skipped on the client side, so the drone is only discarded where the
			// level is not client-side.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Pickup returns PASS rather than CONSUME.
			retval = InteractionResult.PASS;
		} else {
			// Any other main-hand item, or a spanner with something in the off hand, ends here
			// with FAIL.
			retval = InteractionResult.FAIL;
		}
		// The result is handed back to the caller of this procedure.
		return retval;
	}
}
