/*
 * Adds summary lines to the tooltips of the mod's tools, the repair drone item and the drone
 * platform, either from the client tooltip event or when called directly with a stack and a list.
 * Each item gets the same shape: a Shift hint at index 1 and, while Shift is held, a blank line, a
 * general line and a darker detail line after it. Lines go in at fixed indices right after the
 * first entry, so the list must already hold at least one line.
 */
package net.mcreator.createmaintenance.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.mcreator.createmaintenance.init.CreateMaintenanceModBlocks;
import net.mcreator.createmaintenance.init.CreateMaintenanceModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ToolTooltipsProcedure {
	/**
	 * The class annotation registers this on the event bus, and it is loaded only on the client.
	 * It passes on the event's stack and its live tooltip list, so each insertion shows in the
	 * tooltip that is displayed.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event; the event argument becomes null.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		if (itemstack.m_41720_() == CreateMaintenanceModItems.HAMMER.get()) {
			// The two Shift branches exclude each other. The held form repeats the hint with a
			// different colour code around Shift and then adds the summary. Each add moves later
			// lines down, so indices 1 to 4 land in order.
			if (!Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A77Shift\u00A78] for Summary")));
			}
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A7fShift\u00A78] for Summary")));
				tooltip.add(2, Component.m_237113_(("")));
				tooltip.add(3, Component.m_237113_(("\u00A77Repairs blocks with material in offhand")));
				tooltip.add(4, Component.m_237113_(
						("\u00A78Repairs basins, waterwheels, and windmill bearings with andesite alloy, and steam engines with brass sheets")));
			}
		}
		if (itemstack.m_41720_() == CreateMaintenanceModItems.SPANNER.get()) {
			if (!Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A77Shift\u00A78] for Summary")));
			}
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A7fShift\u00A78] for Summary")));
				tooltip.add(2, Component.m_237113_(("")));
				tooltip.add(3, Component.m_237113_(("\u00A77Repairs blocks with material in offhand")));
				tooltip.add(4, Component.m_237113_(("\u00A78Repairs small engines and distillation outputs with screws")));
			}
		}
		// The welder gets a longer summary, up to index 7, that names the basin upgrade and repair
		// items taken from config.
		if (itemstack.m_41720_() == CreateMaintenanceModItems.WELDER.get()) {
			if (!Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A77Shift\u00A78] for Summary")));
			}
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A7fShift\u00A78] for Summary")));
				tooltip.add(2, Component.m_237113_(("")));
				tooltip.add(3, Component.m_237113_(("\u00A77Repairs blocks with material in offhand")));
				tooltip.add(4, Component.m_237113_(
						("\u00A78Repairs all engines, distillation outputs, and basins with heavy plates. Also repairs steam engines with brass sheets.")));
				tooltip.add(5, Component.m_237113_(("")));
				// Config values are shown as configured, with no lookup. A non-String value would
				// throw here.
				tooltip.add(6, Component.m_237113_(("\u00A77Upgrades basins with " + CreateMaintenanceConfigConfiguration.BASIN_UPGRADE_ITEM.get())));
				tooltip.add(7, Component.m_237113_(("\u00A78Repairs upgraded basins with " + CreateMaintenanceConfigConfiguration.UPGRADED_BASIN_REPAIR_ITEM.get())));
			}
		}
		if (itemstack.m_41720_() == CreateMaintenanceModItems.REPAIR_DRONE_ITEM.get()) {
			if (!Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A77Shift\u00A78] for Summary")));
			}
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A7fShift\u00A78] for Summary")));
				tooltip.add(2, Component.m_237113_(("")));
				tooltip.add(3, Component.m_237113_(("\u00A77Repairs weldable machines near its platform. Place onto a Drone Platform to activate.")));
				tooltip.add(4, Component.m_237113_(("\u00A78Right click on drone to give it materials for welds.")));
			}
		}
		// The platform is a block, so the stack's item is compared with the block's item form.
		if (itemstack.m_41720_() == CreateMaintenanceModBlocks.DRONE_PLATFORM.get().m_5456_()) {
			if (!Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A77Shift\u00A78] for Summary")));
			}
			if (Screen.m_96638_()) {
				tooltip.add(1, Component.m_237113_(("\u00A78Hold [\u00A7fShift\u00A78] for Summary")));
				tooltip.add(2, Component.m_237113_(("")));
				tooltip.add(3, Component.m_237113_(("\u00A77Place a Repair Drone onto this platform to activate it. ")));
				tooltip.add(4, Component.m_237113_(("\u00A78Funnel welding materials into the platform to restock the drone.")));
			}
		}
	}
}
