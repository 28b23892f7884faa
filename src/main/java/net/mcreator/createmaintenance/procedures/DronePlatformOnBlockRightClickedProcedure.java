/*
 * Handles a right-click on the drone platform block. When the player holds a repair drone item and
 * the platform's integer "blockstate" property is 0, one drone item is used up. A repair drone is
 * then spawned at the platform, the property is set to 1 to mark the platform as linked, and a
 * sound plays. A platform already at another value only shows a message. Clicking with any other
 * item does nothing.
 */
package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.init.CreateMaintenanceModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class DronePlatformOnBlockRightClickedProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
        if (entity == null)
            return;
        // Only an entity holding the repair drone item in its main hand goes further; non-living
        // entities are tested as holding an empty stack.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CreateMaintenanceModItems.REPAIR_DRONE_ITEM
                .get())) {
            // If the block has no "blockstate" integer property, -1 is used, which counts as
            // already connected.
            if (((blockstate.m_60734_().m_49965_().m_61081_("blockstate")) instanceof IntegerProperty _getip3
                    ? blockstate.m_61143_(_getip3)
                    : -1) == 0) {
                // One drone item is used up from the main hand.
                if (entity instanceof LivingEntity _entity) {
                    // The main-hand stack is copied, lowered by one and put back. A stack of 1
                    // becomes empty, and no exception is made for creative players.
                    ItemStack _setstack = _entity.m_21205_().m_41777_();
                    _setstack.m_41764_(_setstack.m_41613_() - 1);
                    _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                    // Marks the inventory changed so the main hand is sent to the client.
                    if (_entity instanceof Player _player)
                        _player.m_150109_().m_6596_();
                }
                // The drone only spawns on the server, since spawning needs a server level.
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = CreateMaintenanceModEntities.REPAIR_DRONE.get().m_262496_(_level, BlockPos.m_274561_(x, y + 0.5, z), MobSpawnType.MOB_SUMMONED);
                    if (entityToSpawn != null) {
                        // Gives the new drone a random facing between 0 and 360 degrees.
                        entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
                    }
                }
                {
                    int _value = 1;
                    BlockPos _pos = BlockPos.m_274561_(x, y, z);
                    BlockState _bs = world.m_8055_(_pos);
                    // Sets the state to 1 only when the property exists and allows 1. Flag 3
                    // updates neighbours and sends the change to clients.
                    if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                        world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
                }
                // The server plays the sound for nearby players, and the client plays it locally
                // with no distance delay, so the clicking player hears it at once.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:platform_on")), SoundSource.BLOCKS, 1,
                                1);
                    } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:platform_on")), SoundSource.BLOCKS, 1, 1, false);
                    }
                }
            } else {
                // Sent from the server only so the message is not shown twice; true puts it in the
                // action bar rather than in chat.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Already connected to a drone!"), true);
            }
        }
    }
}
