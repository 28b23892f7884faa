/*
 * Checks the two configuration files across restarts. Each Play.start starts the game over against
 * the given directory, so a second call in the same directory reads what the first wrote or what
 * the test edited in between. The Forge common TOML keeps edits across a start. advanced.json is
 * replaced by its defaults on each load unless it is marked custom or cannot be parsed.
 */
package net.mcreator.createmaintenance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;

class ConfigTest {
	/** The first start writes the defaults; an edited value is what the next start reads. */
	@Test
	void configIsWrittenWithDefaultsAndEditsAreReadAtTheNextStart(@TempDir Path game) throws Exception {
		Play.start(game);
		Path file = game.resolve("config/create_maintenance-common.toml");
		String text = Files.readString(file);
		assertTrue(text.contains("\"Basin Lifetime\" = 25000.0"));
		assertTrue(text.contains("\"Basin Upgrade Item\" = \"tfmg:aluminum_block\""));
		// Both edits replace the exact lines the defaults produced; if the key names or number
		// format change, the replace does nothing and the asserts below fail.
		Files.writeString(file, text.replace("\"Basin Lifetime\" = 25000.0", "\"Basin Lifetime\" = 100.0").replace("\"Basins Wear\" = true", "\"Basins Wear\" = false"));
		Play.start(game);
		assertEquals(100.0, CreateMaintenanceConfigConfiguration.BASIN_LIFE.get());
		assertFalse(CreateMaintenanceConfigConfiguration.BASINS_WEAR.get());
		// A fresh subdirectory has no config file, so the default 25000 comes back even though the
		// first directory's file says 100.
		Play.start(Files.createDirectory(game.resolve("fresh")));
		assertEquals(25000.0, CreateMaintenanceConfigConfiguration.BASIN_LIFE.get());
	}

	/**
	 * Each level load writes advanced.json with its defaults, unless it says "custom": true;
	 * a file that can't be read as JSON is left as it is.
	 */
	@Test
	void advancedConfigIsRewrittenAtLevelLoadUnlessCustom(@TempDir Path game) throws Exception {
		Play.start(game);
		Path json = game.resolve("config/create_maintenance/advanced.json");
		JsonObject written = JsonParser.parseString(Files.readString(json)).getAsJsonObject();
		assertFalse(written.get("custom").getAsBoolean());
		assertEquals(1000, written.getAsJsonObject("create:basin").get("lifespan").getAsInt());
		assertTrue(written.getAsJsonObject("tfmg:large_engine").get("explodes").getAsBoolean());
		// custom false counts as not custom: after the next start the file equals the defaults
		// first read.
		Files.writeString(json, "{\"custom\": false, \"create:basin\": {\"lifespan\": 5}}");
		Play.start(game);
		assertEquals(written, JsonParser.parseString(Files.readString(json)));
		// Neither content marks the file custom, and each is replaced by the same defaults.
		for (String unmarked : new String[] { "", "{\"create:basin\": {\"lifespan\": 5}}" }) {
			Files.writeString(json, unmarked);
			Play.start(game);
			assertEquals(written, JsonParser.parseString(Files.readString(json)));
		}
		Files.writeString(json, "{\"custom\": true, \"create:basin\": {\"lifespan\": 5}}");
		Play.start(game);
		// A custom file is kept as written, down to its spacing, not reserialized.
		assertEquals("{\"custom\": true, \"create:basin\": {\"lifespan\": 5}}", Files.readString(json));
		// A truncated object cannot be parsed, so the file keeps its broken text unchanged rather
		// than being replaced.
		Files.writeString(json, "{\"custom\": true,");
		Play.start(game);
		assertEquals("{\"custom\": true,", Files.readString(json));
	}
}
