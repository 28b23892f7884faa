/*
 * Welder use: the basin upgrade is tried first, and otherwise the code falls back to a repair.
 * That repair takes its material and wear amount from DroneWelderUseProcedure, the same rule the
 * repair drone follows. So welder and drone always agree on which trackers can be welded and with
 * what.
 */
package net.mcreator.createmaintenance.item;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.procedures.DroneWelderUseProcedure;
import net.mcreator.createmaintenance.procedures.MachineRepairProcedure;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.Vec2;

public class WelderItem extends Item {
	public WelderItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Welds the machine with the material DroneWelderUseProcedure names for it. The basin upgrade
	 * item on a basin swaps its tracker for an upgraded basin's.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		Player player = context.m_43723_();
		Entity tracker = MachineRepairProcedure.tracker(context);
		// The upgrade needs all four: a basin tracker, BASIN_UPGRADE switched on, a non-empty off
		// hand, and that hand holding the item named by BASIN_UPGRADE_ITEM.
		if (tracker != null && tracker.m_6095_() == CreateMaintenanceModEntities.BASIN_DESTROYER.get() && CreateMaintenanceConfigConfiguration.BASIN_UPGRADE.get()
				&& !player.m_21206_().m_41619_() && player.m_21206_().m_41720_() == MachineRepairProcedure.item(CreateMaintenanceConfigConfiguration.BASIN_UPGRADE_ITEM.get())) {
			player.m_21206_().m_41774_(1);
			if (!tracker.m_9236_().m_5776_())
				tracker.m_146870_();
			// The summon runs as a server command positioned at the old tracker, so ~ ~ ~ puts the
			// invulnerable upgraded basin tracker where the basin tracker stood.
			if (context.m_43725_() instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, tracker.m_20182_(), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:upgraded_basin_entity ~ ~ ~ {Invulnerable:1b}");
			MachineRepairProcedure.playSound(context.m_43725_(), tracker, "weldersound");
		} else {
			// For a type the welder does not handle, the slot is -1 and the effect is -1;
			// material(-1) is null and repair refuses the negative effect, so nothing is consumed.
			MachineRepairProcedure.repair(context.m_43725_(), player, tracker, DroneWelderUseProcedure.material(DroneWelderUseProcedure.materialSlot(tracker)),
					DroneWelderUseProcedure.effect(tracker), "weldersound");
		}
		return InteractionResult.SUCCESS;
	}
}
