/*
 * Exercises the repair drone end to end through console lines. Before each test a drone platform
 * is placed at 5 64 5, 16 heavy plates go into its slot 0, and a drone item is used on it, so each
 * test starts with one connected drone. The tests then place worn engines, hand items to the
 * drone, retrieve or kill it, and check the platform's BLOCKSTATE, the drone's and platform's
 * slots, player messages and Log lines. platform, droneSlot and wornEngine are the shared readers
 * and setup steps.
 */
package net.mcreator.createmaintenance;

import static net.mcreator.createmaintenance.Play.entity;
import static net.mcreator.createmaintenance.Play.lines;
import static net.mcreator.createmaintenance.Play.wear;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.createmaintenance.block.DronePlatformBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import standin.Host;
import standin.Log;

/** The repair drone and its platform. */
class DroneTest {
	/**
	 * JUnit gives each test its own directory, which Play.start hands to the host for its game
	 * files.
	 */
	@TempDir
	Path game;

	@BeforeEach
	void start() {
		Play.start(game);
		// The plates are loaded into slot 0 before the drone item is used at the platform; the
		// weld test counts down from these 16.
		lines("give create_maintenance:drone_platform", "place 5 64 5", "item replace block 5 64 5 container.0 with tfmg:heavy_plate 16", "give create_maintenance:repair_drone_item",
				"use 5 64 5");
	}

	/**
	 * Per the asserts below, 1 means a drone is connected to the platform and 0 means it is free.
	 */
	private static int platform() {
		return Host.level.m_8055_(new BlockPos(5, 64, 5)).m_61143_(DronePlatformBlock.BLOCKSTATE);
	}

	/**
	 * With no live drone, entity gives null and this throws NullPointerException.
	 */
	private static ItemStack droneSlot(int slot) {
		return entity("repair_drone").getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null).getStackInSlot(slot);
	}

	/**
	 * The 4 ticks let the placed engine summon its engine_kaboomer tracker before the merge sets
	 * its wear; a wear of 6000 is written as 6000.0d. Because of limit=1, only one tracker is
	 * changed when several exist.
	 */
	private static void wornEngine(int x, double wear) {
		lines("give tfmg:regular_engine", "place " + x + " 64 5", "tick 4", "data merge entity @e[type=create_maintenance:engine_kaboomer,limit=1] {ForgeData:{wear:" + wear + "d}}");
	}

	@Test
	void theDroneItemConnectsToAFreePlatformOnly() {
		assertEquals(1, platform());
		assertTrue(Log.lines.contains("sound create_maintenance:platform_on at 5 64 5"));
		assertEquals(5.5, entity("repair_drone").m_20185_());
		// A second drone item used on the same platform is refused with a chat message.
		lines("give create_maintenance:repair_drone_item", "use 5 64 5");
		assertEquals("Already connected to a drone!", Host.player.messages.get(Host.player.messages.size() - 1));
	}

	@Test
	void theDroneFetchesPlatesAndWeldsAWornEngine() {
		// Slot 1 gets 4 more plates, which the assert below expects to be untouched after the
		// weld.
		lines("item replace block 5 64 5 container.1 with tfmg:heavy_plate 4");
		wornEngine(10, 6000);
		lines("tick 400");
		// One weld takes 6000 to 1000, an effect of 5000. The drone's slot 0 ends at 15, one fewer
		// than the 16 loaded into the platform's slot 0.
		assertEquals(1000.0, wear("engine_kaboomer"));
		assertFalse(entity("engine_kaboomer").getPersistentData().m_128471_("needsrepair"));
		assertEquals(15, droneSlot(0).m_41613_());
		assertEquals(4, Host.level.m_7702_(new BlockPos(5, 64, 5)).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null).getStackInSlot(1).m_41613_());
		assertTrue(Log.lines.contains("sound create_maintenance:weldersound at 10 64 5"));
	}

	@Test
	void materialGivenToTheDroneFillsItsSlot() {
		// The brass sheets land in the drone's slot 1, and the whole stack leaves the hand.
		lines("give create:brass_sheet 10", "useentity @e[type=create_maintenance:repair_drone]");
		assertEquals(10, droneSlot(1).m_41613_());
		assertEquals(0, Host.player.m_21205_().m_41613_());
	}

	@Test
	void theSpannerTakesTheDroneBack() {
		// The offhand is emptied with air before the spanner is used. Tick 1 lets the drone's
		// removal take effect before the asserts read the player's items, including the 10 sheets
		// it held.
		lines("give create:brass_sheet 10", "useentity @e[type=create_maintenance:repair_drone]", "give create_maintenance:spanner", "give minecraft:air 1 offhand",
				"useentity @e[type=create_maintenance:repair_drone]", "tick 1");
		assertNull(entity("repair_drone"));
		assertEquals(0, platform());
		assertEquals("create_maintenance:repair_drone_item", Host.player.m_21206_().m_41720_().toString());
		assertTrue(Host.player.m_150109_().f_35974_.stream().anyMatch(s -> s.toString().equals("10 create:brass_sheet")));
	}

	@Test
	void aDeadDroneFreesItsPlatformAndDropsItsCore() {
		// 25 ticks outlast the 20 ticks a killed living entity takes before it is removed; the
		// drone leaves one broken_drone_core item entity behind.
		lines("kill @e[type=create_maintenance:repair_drone]", "tick 25");
		assertNull(entity("repair_drone"));
		assertEquals(0, platform());
		assertTrue(Host.level.entities().stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().toString().equals("1 create_maintenance:broken_drone_core")));
	}

	/**
	 * The drone welds only machines in reach that need repair, with material, and stops when its
	 * platform is gone.
	 */
	@Test
	void theDroneNeedsATargetInReachMaterialAndItsPlatform() {
		// x 30 is 25 blocks from the platform, too far for the drone, so 200 ticks leave the wear
		// at 6000.
		wornEngine(30, 6000);
		lines("tick 200");
		assertEquals(6000.0, wear("engine_kaboomer"));
		// Clears the far engine, its tracker and the platform's plates, so the next engine stands
		// in reach with no plates in the platform.
		lines("kill @e[type=create_maintenance:engine_kaboomer]", "tick 25", "item replace block 5 64 5 container.0 with minecraft:air", "setblock 30 64 5 minecraft:air");
		// Wear 100 is in reach but too low to count as needing repair, so the wear stays where it
		// is.
		wornEngine(10, 100);
		lines("tick 200");
		assertEquals(100.0, wear("engine_kaboomer"));
		// Raised to 6000, the engine needs repair, but with no plates on hand the drone does not
		// weld it.
		lines("data merge entity @e[type=create_maintenance:engine_kaboomer,limit=1] {ForgeData:{wear:6000.0d}}", "tick 200");
		assertEquals(6000.0, wear("engine_kaboomer"));
		// Breaking the platform flags the drone as disconnected rather than removing it; the next
		// lines still find the drone.
		lines("break 5 64 5", "tick 1");
		Entity drone = entity("repair_drone");
		assertTrue(drone.getPersistentData().m_128471_("disconnected"));
	}
}
