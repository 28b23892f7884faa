/*
 * Tests the wear cycle. A machine placed at 0 64 0 summons a tracker entity, a run line makes the
 * machine work, and each running tick adds wear; at its lifetime the machine turns into its broken
 * block and the tracker goes. Further tests cover the upgraded basin and what stops the wear: a
 * stopped machine, the machinesWear game rule, or a config toggle read at start. Others cover
 * removing a machine worn or unworn, with or without tfmg in ModList, and the regeneratewearing
 * command with its permission check.
 */
package net.mcreator.createmaintenance;

import static net.mcreator.createmaintenance.Play.block;
import static net.mcreator.createmaintenance.Play.entity;
import static net.mcreator.createmaintenance.Play.lines;
import static net.mcreator.createmaintenance.Play.wear;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.fml.ModList;
import standin.Host;
import standin.Log;

/** Placing a machine summons its tracker, which wears while the machine runs. */
class WearTest {
	/**
	 * Each test gets its own directory for the host's game files.
	 */
	@TempDir
	Path game;

	@BeforeEach
	void start() {
		Play.start(game);
	}

	/**
	 * Each machine placed by the player gets its tracker; running, it wears a tick at a time; at
	 * its lifetime the machine breaks.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { //
			"create:basin|basin_destroyer|setblock 0 66 0 create:mechanical_mixer {Running:1b}|25000|create_maintenance:broken_basin", //
			"tfmg:regular_engine|engine_kaboomer|data merge block 0 64 0 {Speed:32.0f}|20000|minecraft:air", //
			"tfmg:turbine_engine|engine_kaboomer|data merge block 0 64 0 {Speed:32.0f}|20000|minecraft:air", //
			"tfmg:radial_engine|engine_kaboomer|data merge block 0 64 0 {Speed:32.0f}|20000|minecraft:air", //
			"tfmg:steel_distillation_output|kaboomer|data merge block 0 64 0 {Tanks:[{Amount:0},{Amount:250}]}|20000|minecraft:air", //
			"create:steam_engine|steam_engine_kaboomer|setblock 0 66 0 create:powered_shaft {Speed:16.0f}|20000|minecraft:air", //
			"tfmg:large_engine|diesel_engine_kaboomer|setblock 0 66 0 create:powered_shaft {Speed:16.0f}|20000|minecraft:air", //
			"tfmg:simple_large_engine|sl_engine_kaboomer|setblock 0 66 0 create:powered_shaft {Speed:16.0f}|17000|minecraft:air", //
			"create:water_wheel|waterwheel_kaboomer|data merge block 0 64 0 {Speed:8.0f}|17000|minecraft:air", //
			"create:large_water_wheel|waterwheel_kaboomer|data merge block 0 64 0 {Speed:8.0f}|17000|minecraft:air", //
			"create:windmill_bearing|windmill_kaboomer|data merge block 0 64 0 {Speed:8.0f}|25000|minecraft:air" })
	void aRunningMachineWearsUntilItBreaks(String machine, String tracker, String run, double lifetime, String broken) {
		// The columns are the machine's item, its tracker type, the line that makes it run, its
		// lifetime and the block it leaves when it breaks. 13 ticks give 10.0 wear, so per this
		// assert wear begins 3 ticks after placement, one per tick.
		lines("give " + machine, "place 0 64 0", run, "tick 13");
		assertEquals(10.0, wear(tracker));
		// Setting the wear to lifetime - 2 checks the boundary. For 20000 it becomes 19998.0d; one
		// tick to 19999 keeps the block, and the next tick, reaching 20000, breaks it.
		lines("data merge entity @e[type=create_maintenance:" + tracker + ",limit=1] {ForgeData:{wear:" + (lifetime - 2) + "d}}", "tick 1");
		assertEquals(machine, block(0, 64, 0));
		lines("tick 1");
		// In the table, the basin leaves a broken_basin block and every other machine leaves air.
		assertEquals(broken, block(0, 64, 0));
		assertNull(entity(tracker));
	}

	/** An upgraded basin's tracker, summoned on a basin, wears and breaks it the same way. */
	@Test
	void anUpgradedBasinWearsUntilItBreaks() {
		// The upgraded tracker is summoned by command onto a plain basin rather than made by the
		// welder, with a running mixer above.
		lines("setblock 0 64 0 create:basin", "summon create_maintenance:upgraded_basin_entity 0.5 64.5 0.5 {Invulnerable:1b}", "setblock 0 66 0 create:mechanical_mixer {Running:1b}",
				"tick 13");
		assertEquals(10.0, wear("upgraded_basin_entity"));
		// From 28000, a single tick breaks the basin into the same broken_basin block as a plain
		// one.
		lines("data merge entity @e[type=create_maintenance:upgraded_basin_entity,limit=1] {ForgeData:{wear:28000.0d}}", "tick 1");
		assertEquals("create_maintenance:broken_basin", block(0, 64, 0));
	}

	/** A stopped machine, the game rule and the config toggle each stop the wear. */
	@Test
	void wearStopsWhenTheMachineStopsOrWearIsSwitchedOff() throws Exception {
		// With the mixer not running, 13 ticks add no wear.
		lines("give create:basin", "place 0 64 0", "setblock 0 66 0 create:mechanical_mixer {Running:0b}", "tick 13");
		assertEquals(0.0, wear("basin_destroyer"));
		// The mixer now runs, but with the game rule off the wear stays at 0 for 10 ticks.
		lines("data merge block 0 66 0 {Running:1b}", "gamerule machinesWear false", "tick 10");
		assertEquals(0.0, wear("basin_destroyer"));
		lines("gamerule machinesWear true", "tick 10");
		// With the rule back on, 10 ticks add 10.0; the tracker already exists, so there is no
		// 3-tick start as in the 13-tick case.
		assertEquals(10.0, wear("basin_destroyer"));
		Path config = game.resolve("config/create_maintenance-common.toml");
		// Turns Basins Wear off in the config the host wrote, then restarts so the change is read;
		// the same setup as the first lines then adds no wear.
		Files.writeString(config, Files.readString(config).replace("\"Basins Wear\" = true", "\"Basins Wear\" = false"));
		Play.start(game);
		lines("give create:basin", "place 0 64 0", "setblock 0 66 0 create:mechanical_mixer {Running:1b}", "tick 13");
		assertEquals(0.0, wear("basin_destroyer"));
	}

	/**
	 * Removed unworn, the machine just loses its tracker; removed worn, it fails at once; in a world
	 * without TFMG its tracker is just dropped.
	 */
	@Test
	void removingAMachineDropsItsTrackerOrFailsItWhenWorn() {
		// An unworn engine broken after 5 ticks leaves no explosion line in Log.
		lines("give tfmg:regular_engine", "place 0 64 0", "tick 5", "break 0 64 0", "tick 1");
		assertNull(entity("engine_kaboomer"));
		assertTrue(Log.lines.stream().noneMatch(l -> l.startsWith("explosion at 0.5")));
		// At the same spot, an engine with wear 5000 explodes with power 4.0 at the block center
		// when broken.
		lines("place 0 64 0", "tick 5", "data merge entity @e[type=create_maintenance:engine_kaboomer,limit=1] {ForgeData:{wear:5000.0d}}", "break 0 64 0", "tick 1");
		assertNull(entity("engine_kaboomer"));
		assertTrue(Log.lines.contains("explosion at 0.5 64.5 0.5 power 4.0 (block)"));
		lines("give tfmg:regular_engine", "place 20 64 0", "tick 5", "data merge entity @e[type=create_maintenance:engine_kaboomer,limit=1] {ForgeData:{wear:5000.0d}}");
		// Removing tfmg from the ModList ids makes the mod act as if TFMG were absent; the finally
		// block puts it back for the lines that follow.
		ModList.get().ids.remove("tfmg");
		try {
			// Here the worn engine's tracker goes without an explosion.
			lines("setblock 20 64 0 minecraft:air", "tick 1");
		} finally {
			ModList.get().ids.add("tfmg");
		}
		assertNull(entity("engine_kaboomer"));
		assertTrue(Log.lines.stream().noneMatch(l -> l.startsWith("explosion at 20.5")));
	}

	/** /regeneratewearing summons a lost tracker; it needs permission 4. */
	@Test
	void regenerateWearingBringsATrackerBack() {
		// The line is given with a leading slash here and without one below; both summon the
		// tracker.
		lines("setblock 0 64 0 create:basin", "/regeneratewearing 0 64 0", "tick 5");
		assertNotNull(entity("basin_destroyer"));
		assertEquals("Regeneration Attempted!", Host.player.messages.get(Host.player.messages.size() - 1));
		// 25 ticks let the killed tracker be removed before the command runs again.
		lines("kill @e[type=create_maintenance:basin_destroyer]", "tick 25", "regeneratewearing 0 64 0", "tick 5");
		assertNotNull(entity("basin_destroyer"));
		lines("kill @e[type=create_maintenance:basin_destroyer]", "tick 25");
		// A source with permission level 2 gets a result of 0 and no tracker, since the command
		// needs level 4.
		CommandSourceStack operator2 = new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, Vec2.f_82462_, Host.level, 2, "", Component.m_237113_(""), Host.server, null);
		assertEquals(0, Host.server.m_129892_().m_230957_(operator2, "regeneratewearing 0 64 0"));
		lines("tick 5");
		assertNull(entity("basin_destroyer"));
	}
}
