package net.mcreator.createmaintenance.procedures;

import net.mcreator.createmaintenance.entity.RepairDroneEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * What the repair tools share: finding the wear tracker of the machine at a block, and taking
 * wear off it for one material.
 */
public class MachineRepairProcedure {
	/**
	 * The tracker standing in the block at x, y, z, or null. Trackers are this mod's entities other
	 * than the drone.
	 */
	public static Entity tracker(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		return world.m_6443_(Entity.class, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1),
				e -> !(e instanceof RepairDroneEntity) && ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135827_().equals("create_maintenance")).stream().findFirst().orElse(null);
	}

	public static Entity tracker(UseOnContext context) {
		return tracker(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_());
	}

	/**
	 * With the material in the player's off hand, uses one of it and takes effect ticks of wear off
	 * the tracker, never below 0, and plays the tool's sound. Returns whether it repaired.
	 */
	public static boolean repair(LevelAccessor world, Entity entity, Entity tracker, Item material, double effect, String sound) {
		if (tracker == null || effect < 0 || !(entity instanceof LivingEntity _living) || _living.m_21206_().m_41619_() || _living.m_21206_().m_41720_() != material)
			return false;
		_living.m_21206_().m_41774_(1);
		tracker.getPersistentData().m_128347_("wear", Math.max(0, tracker.getPersistentData().m_128459_("wear") - effect));
		playSound(world, tracker, sound);
		return true;
	}

	public static void playSound(LevelAccessor world, Entity at, String sound) {
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, at.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance", sound)), SoundSource.PLAYERS, 1, 1);
	}

	public static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}
}
