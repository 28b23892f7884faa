/*
 * Moves one kind of repair material from the container at the given position into a fixed slot of
 * the drone entity's own inventory, chosen by a numeric request code: 1 for heavy plates, 2 for
 * brass sheets and 3 for the item named in the configuration. Container slots 0 and 1 are read in
 * turn. On the first slot whose item matches the code, that slot is emptied and the drone's
 * matching slot (0, 1 or 2) is set to a stack of the same size. If neither slot matches, both
 * inventories stay as they were.
 */
package net.mcreator.createmaintenance.procedures;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class DroneItemTakeProcedure {
    /**
     * The code in requested_dep picks both the item to look for and the drone slot it goes to; any
     * value other than 1, 2 or 3 matches nothing.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double requested_dep) {
        if (entity == null)
            return;
        ItemStack itemcheck = ItemStack.f_41583_;
        double slotcheck = 0;
        double requested = 0;
        requested = requested_dep;
        slotcheck = 0;
        // The first scanned slot that holds the requested item is emptied into the drone slot; a
        // second one keeps its items for the next fetch.
        for (int index0 = 0; index0 < 2; index0++) {
            // Reads a copy of the stack in the given slot through the block entity's item handler.
            // It gives an empty stack when there is no block entity or it has no item handler, so
            // such a block matches no request.
            itemcheck = new Object() {
                public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
                    AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                    BlockEntity _ent = world.m_7702_(pos);
                    if (_ent != null)
                        _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
                    return _retval.get();
                }
            }.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) slotcheck).m_41777_();
            // Code 1 wants heavy plates and fills drone slot 0.
            if (itemcheck.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("tfmg:heavy_plate")) && requested == 1) {
                {
                    BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
                    if (_ent != null) {
                        int _slotid = (int) (slotcheck);
                        // An air stack with its count set to 0 is an empty stack, so writing it
                        // clears the container slot.
                        ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
                        _setstack.m_41764_(0);
                        _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                            // The slot is only written when the handler allows direct slot
                            // setting.
                            if (capability instanceof IItemHandlerModifiable _modHandlerBlockSetSlot)
                                _modHandlerBlockSetSlot.setStackInSlot(_slotid, _setstack);
                        });
                    }
                }
                {
                    // A fresh stack of the item is built with the scanned count, so only the item
                    // and the count carry over, not any extra data on the scanned stack.
                    ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("tfmg:heavy_plate")))).m_41777_();
                    _setstack.m_41764_(itemcheck.m_41613_());
                    // The drone's slot is overwritten rather than added to, so anything already
                    // there is replaced.
                    entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                        if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
                            _modHandlerEntSetSlot.setStackInSlot(0, _setstack);
                    });
                }
                // Stops the scan so that a second matching slot is left untouched.
                break;
            }
            // Code 2 wants brass sheets and fills drone slot 1.
            if (itemcheck.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("create:brass_sheet")) && requested == 2) {
                {
                    BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
                    if (_ent != null) {
                        int _slotid = (int) (slotcheck);
                        ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
                        _setstack.m_41764_(0);
                        _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                            if (capability instanceof IItemHandlerModifiable _modHandlerBlockSetSlot)
                                _modHandlerBlockSetSlot.setStackInSlot(_slotid, _setstack);
                        });
                    }
                }
                {
                    ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("create:brass_sheet")))).m_41777_();
                    _setstack.m_41764_(itemcheck.m_41613_());
                    entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                        if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
                            _modHandlerEntSetSlot.setStackInSlot(1, _setstack);
                    });
                }
                break;
            }
            // Code 3 uses the configured item id. It is lower-cased with the English locale first,
            // because resource locations reject upper-case letters, so a config entry such as
            // "Mod:Item" still resolves as "mod:item".
            if (itemcheck.m_41720_() == ForgeRegistries.ITEMS
                    .getValue(new ResourceLocation((CreateMaintenanceConfigConfiguration.UPGRADED_BASIN_REPAIR_ITEM.get()).toLowerCase(Locale.ENGLISH)))
                    && requested == 3) {
                {
                    BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
                    if (_ent != null) {
                        int _slotid = (int) (slotcheck);
                        ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
                        _setstack.m_41764_(0);
                        _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                            if (capability instanceof IItemHandlerModifiable _modHandlerBlockSetSlot)
                                _modHandlerBlockSetSlot.setStackInSlot(_slotid, _setstack);
                        });
                    }
                }
                {
                    // The configured id is looked up again here, so the drone receives the same
                    // item that was matched above.
                    ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS
                            .getValue(new ResourceLocation((CreateMaintenanceConfigConfiguration.UPGRADED_BASIN_REPAIR_ITEM.get()).toLowerCase(Locale.ENGLISH)))))
                                    .m_41777_();
                    _setstack.m_41764_(itemcheck.m_41613_());
                    entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
                        if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
                            _modHandlerEntSetSlot.setStackInSlot(2, _setstack);
                    });
                }
                break;
            }
            // Moves on to the next slot. For example, with request 2, slot 0 holding heavy plates
            // and slot 1 holding 16 brass sheets, the first pass matches nothing. The second pass
            // then clears slot 1 and puts 16 brass sheets in drone slot 1.
            slotcheck = slotcheck + 1;
        }
    }
}
