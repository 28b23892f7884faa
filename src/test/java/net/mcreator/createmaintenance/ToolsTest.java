/*
 * Tests the hand tools on one machine at 0 64 0. worn places the machine, waits for its tracker
 * and sets the wear; each test then puts a tool in the main hand and a material in the offhand,
 * uses the tool on the block, and checks the tracker's wear, the offhand count and the logged
 * sound. Further tests cover the welder's basin upgrade, wrong materials, wear held at zero,
 * config toggles read at start, and the debug items.
 */
package net.mcreator.createmaintenance;

import static net.mcreator.createmaintenance.Play.block;
import static net.mcreator.createmaintenance.Play.entity;
import static net.mcreator.createmaintenance.Play.lines;
import static net.mcreator.createmaintenance.Play.wear;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.Host;
import standin.Log;

/** The repair tools and the debug items, used on a machine. */
class ToolsTest {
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
	 * Tick 4 lets the placed machine summon its tracker before the merge; a wear of 8000 is
	 * written as 8000.0d.
	 */
	private static void worn(String machine, String tracker, double wear) {
		lines("give " + machine, "place 0 64 0", "tick 4", "data merge entity @e[type=create_maintenance:" + tracker + ",limit=1] {ForgeData:{wear:" + wear + "d}}");
	}

	/** One material from the off hand takes the configured repair effect off the machine's wear. */
	@ParameterizedTest
	@CsvSource({ "hammer,create:andesite_alloy,create:basin,basin_destroyer,3200,hammersound", //
			"hammer,create:andesite_alloy,create:water_wheel,waterwheel_kaboomer,500,hammersound", //
			"hammer,create:andesite_alloy,create:windmill_bearing,windmill_kaboomer,1500,hammersound", //
			"hammer,create:brass_sheet,create:steam_engine,steam_engine_kaboomer,2500,hammersound", //
			"spanner,tfmg:screw,tfmg:radial_engine,engine_kaboomer,1500,wrenchsound", //
			"spanner,tfmg:screw,tfmg:steel_distillation_output,kaboomer,300,wrenchsound", //
			"welder,tfmg:heavy_plate,tfmg:turbine_engine,engine_kaboomer,5000,weldersound", //
			"welder,tfmg:heavy_plate,tfmg:large_engine,diesel_engine_kaboomer,5000,weldersound", //
			"welder,tfmg:heavy_plate,tfmg:simple_large_engine,sl_engine_kaboomer,2000,weldersound", //
			"welder,tfmg:heavy_plate,tfmg:steel_distillation_output,kaboomer,2000,weldersound", //
			"welder,tfmg:heavy_plate,create:basin,basin_destroyer,5000,weldersound", //
			"welder,create:brass_sheet,create:steam_engine,steam_engine_kaboomer,3200,weldersound" })
	void aToolRepairsWithItsMaterial(String tool, String material, String machine, String tracker, double effect, String sound) {
		// The columns are tool, material, machine, tracker, effect and sound. For the first row, a
		// hammer with andesite alloy takes a basin from 8000 to 4800.
		worn(machine, tracker, 8000);
		// Two materials go in the offhand, so the count of 1 left shows that exactly one was used.
		lines("give create_maintenance:" + tool, "give " + material + " 2 offhand", "use 0 64 0");
		assertEquals(8000 - effect, wear(tracker));
		assertEquals(1, Host.player.m_21206_().m_41613_());
		assertTrue(Log.lines.contains("sound create_maintenance:" + sound + " at 0 64 0"));
	}

	/** The welder upgrades a basin with the upgrade item, and repairs the upgraded basin with its repair item. */
	@Test
	void theWelderUpgradesBasinsAndRepairsUpgradedOnes() {
		worn("create:basin", "basin_destroyer", 100);
		// The aluminum block upgrades the basin; tick 4 gives time for the old basin_destroyer
		// tracker to go.
		lines("give create_maintenance:welder", "give tfmg:aluminum_block 1 offhand", "use 0 64 0", "tick 4");
		assertNull(entity("basin_destroyer"));
		// The aluminum sheet takes the upgraded basin from 9000 to 2500, an effect of 6500.
		lines("data merge entity @e[type=create_maintenance:upgraded_basin_entity,limit=1] {ForgeData:{wear:9000.0d}}", "give tfmg:aluminum_sheet 1 offhand", "use 0 64 0");
		assertEquals(2500.0, wear("upgraded_basin_entity"));
	}

	/** A wrong or missing material repairs nothing; wear never goes below 0. */
	@Test
	void onlyTheRightMaterialRepairsAndWearStopsAtZero() {
		worn("create:basin", "basin_destroyer", 1000);
		// The hammer's material is andesite alloy, so screws repair nothing.
		lines("give create_maintenance:hammer", "give tfmg:screw 2 offhand", "use 0 64 0");
		assertEquals(1000.0, wear("basin_destroyer"));
		// An empty offhand repairs nothing either.
		lines("give minecraft:air 1 offhand", "use 0 64 0");
		assertEquals(1000.0, wear("basin_destroyer"));
		// Screws belong to the spanner, which per the tool table repairs engines and distillation
		// outputs, not basins.
		lines("give create_maintenance:spanner", "give tfmg:screw 2 offhand", "use 0 64 0");
		assertEquals(1000.0, wear("basin_destroyer"));
		// A hammer effect of 3200 on a wear of 1000 would give -2200; the wear is held at 0
		// instead.
		lines("give create_maintenance:hammer", "give create:andesite_alloy 2 offhand", "use 0 64 0");
		assertEquals(0.0, wear("basin_destroyer"));
	}

	/** The welder toggles switch off its basin and steam engine repairs and the basin upgrade. */
	@Test
	void welderTogglesSwitchItsRepairsOff() throws Exception {
		Path config = game.resolve("config/create_maintenance-common.toml");
		// Edits the config the host wrote at the first start. replace only matches the exact key
		// text, so different spacing in the file would leave the toggles on.
		Files.writeString(config, Files.readString(config).replace("\"Welders Repair Basins\" = true", "\"Welders Repair Basins\" = false")
				.replace("\"Welders Repair Steam Engines\" = true", "\"Welders Repair Steam Engines\" = false").replace("\"Basins Can Be Upgraded\" = true", "\"Basins Can Be Upgraded\" = false"));
		// Restarting the host makes it read the edited toggles.
		Play.start(game);
		worn("create:basin", "basin_destroyer", 6000);
		// Both the heavy plate repair and the aluminum block upgrade are tried. Reading the wear
		// from basin_destroyer also shows the basin was not upgraded, since an upgrade would
		// remove that tracker and wear would throw.
		lines("give create_maintenance:welder", "give tfmg:heavy_plate 1 offhand", "use 0 64 0", "give tfmg:aluminum_block 1 offhand", "use 0 64 0", "tick 4");
		assertEquals(6000.0, wear("basin_destroyer"));
		// Clears the spot and lets a tick pass before the steam engine is placed there.
		lines("setblock 0 64 0 minecraft:air", "tick 1");
		worn("create:steam_engine", "steam_engine_kaboomer", 6000);
		lines("give create_maintenance:welder", "give create:brass_sheet 1 offhand", "use 0 64 0");
		assertEquals(6000.0, wear("steam_engine_kaboomer"));
	}

	/** The debug repairer clears wear, the annihilator fails the machine, the checker shows the data. */
	@Test
	void debugItems() {
		worn("tfmg:regular_engine", "engine_kaboomer", 7000);
		// The checker reports the tracker's data as a chat message that includes the NBT wear
		// value.
		lines("give create_maintenance:nbt_checker", "use 0 64 0");
		assertTrue(Host.player.messages.get(Host.player.messages.size() - 1).contains("wear:7000.0d"));
		lines("give create_maintenance:debug_repairer", "use 0 64 0");
		assertEquals(0.0, wear("engine_kaboomer"));
		// The annihilator turns the block to air and removes its tracker within one tick.
		lines("give create_maintenance:debug_annihilator", "use 0 64 0", "tick 1");
		assertEquals("minecraft:air", block(0, 64, 0));
		assertNull(entity("engine_kaboomer"));
	}
}
