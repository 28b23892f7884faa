/*
 * Checks client output as strings, with no screen involved. Client renders tooltips, the JEI
 * category report and renderer descriptions as text, and each assertion searches or compares that
 * text. The renderer test puts each drawable thing at its own x (0, 10, 20, 30, 40), each
 * described separately. It ends by pushing an engine tracker's wear to 16000 and looking for the
 * spark particle in the log.
 */
package net.mcreator.createmaintenance;

import static net.mcreator.createmaintenance.Play.entity;
import static net.mcreator.createmaintenance.Play.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import standin.Client;
import standin.Host;
import standin.Log;

/** Tooltips, the JEI category, and what the client registrations draw. */
class ClientTest {
	@TempDir
	Path game;

	@BeforeEach
	void start() {
		Play.start(game);
	}

	private static List<String> tooltip(String item, boolean shift) {
		// Builds a fresh stack of the named item and asks Client for its tooltip with Shift held
		// or not.
		return Client.tooltip(new ItemStack(BuiltInRegistries.ITEM.getValue(new ResourceLocation(item))), shift);
	}

	@Test
	void toolTooltipsShowTheSummaryWithShift() {
		for (String item : List.of("hammer", "spanner", "welder", "repair_drone_item", "drone_platform")) {
			// Index 1 is the Shift hint; only the colour code before Shift changes, section sign 7
			// without Shift held and f with it.
			assertEquals("\u00A78Hold [\u00A77Shift\u00A78] for Summary", tooltip("create_maintenance:" + item, false).get(1));
			assertEquals("\u00A78Hold [\u00A7fShift\u00A78] for Summary", tooltip("create_maintenance:" + item, true).get(1));
			// With Shift held, the summary lines are added, so each tool shows at least five
			// lines.
			assertTrue(tooltip("create_maintenance:" + item, true).size() >= 5);
		}
		// Index 6 of the welder tooltip names the upgrade item; tfmg:aluminum_block matches the
		// config default checked in ConfigTest.
		assertEquals("\u00A77Upgrades basins with tfmg:aluminum_block", tooltip("create_maintenance:welder", true).get(6));
		// An item from another mod gets only its name line, even with Shift held.
		assertEquals(List.of("create:basin"), tooltip("create:basin", true));
	}

	@Test
	void jeiShowsTheMaintenanceCategoryWithEveryRepair() {
		String report = Client.jei();
		// One category with the hammer as icon, a 176 by 100 background and 18 repair recipes in
		// all.
		assertTrue(report.contains("\"Requires Maintenance\": icon create_maintenance:hammer, background 176x100, 18 recipes"));
		assertTrue(report.contains(
				"create_maintenance:hammer_basin: input 66,17 [create_maintenance:hammer], input 92,17 [create:andesite_alloy], output 79,0 [create:basin]"));
	}

	@Test
	void renderersDrawTrackersSirensTheDroneAndSparks() {
		lines("give create:basin", "place 0 64 0", "summon create_maintenance:upgraded_basin_entity 10.5 64.5 0.5", "give create_maintenance:warning_siren", "place 20 64 0",
				"give create_maintenance:drone_platform", "place 30 64 0", "give create_maintenance:repair_drone_item", "use 30 64 0");
		assertTrue(Client.describe(entity("basin_destroyer")).contains("textures/entities/rocket_slime.png, model SlimeModel"));
		assertTrue(Client.describe(entity("upgraded_basin_entity")).contains("textures/entities/stainless_basin4.png, model Modelstainless_basin2"));
		assertTrue(Client.describe(Host.level.m_7702_(new BlockPos(20, 64, 0))).contains("textures/block/sirenoff2.png"));
		assertTrue(Client.describe(entity("repair_drone")).contains("textures/entities/drone_texture_final.png"));
		assertTrue(tooltip("create_maintenance:repair_drone_item", false).get(2).contains("textures/item/drone_item_texture2.png"));
		// A fresh engine gets four ticks before its wear is set to 16000, then one tick must emit
		// a spark particle.
		lines("give tfmg:regular_engine", "place 40 64 0", "tick 4", "data merge entity @e[type=create_maintenance:engine_kaboomer,limit=1] {ForgeData:{wear:16000.0d}}", "tick 1");
		assertTrue(Log.lines.contains("particle create_maintenance:spark made by SparkParticle"));
	}
}
