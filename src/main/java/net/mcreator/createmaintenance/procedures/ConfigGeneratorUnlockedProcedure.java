/*
 * Writes the default advanced.json under the game directory's config/create_maintenance folder,
 * which lists degradation settings keyed by block id. The file is regenerated when it is missing,
 * parses to null, has no "custom" entry, or has "custom" set to false. A file with "custom": true
 * is left as it is, and so is one that throws while being read or parsed, because the exception
 * leaves write_config false. Each entry holds lifespan, repair material, full repair cost,
 * explodes, broken version and a type string that the degrading tick uses to pick a handler.
 */
package net.mcreator.createmaintenance.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigGeneratorUnlockedProcedure {

	public static void execute() {
		File configfile = new File("");
		boolean write_config = false;
		JsonObject configobject = new JsonObject();
		JsonObject blocktag_key = new JsonObject();
		JsonObject blocktagkey2 = new JsonObject();
		JsonObject blocktag_key3 = new JsonObject();
		JsonObject testobject = new JsonObject();
		JsonObject emptyobject = new JsonObject();
		JsonObject blocktag_key_4 = new JsonObject();
		JsonObject blocktag_key5 = new JsonObject();
		new JsonObject();

		// Builds <gamedir>/config/create_maintenance/advanced.json, the same path
		// DegradingProcedureProcedure reads on every block death.
		configfile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/create_maintenance", File.separator + "advanced.json");
		if (!configfile.exists()) {
			try {
				// mkdirs creates the config folder on first run; write_config is set below even if
				// creating the file threw, so the default write is still attempted.
				configfile.getParentFile().mkdirs();
				configfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			write_config = true;
		} else { // clear config
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(configfile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				// Lines are joined without separators, which JSON parsing does not need; an empty
				// file parses to null, which forces regeneration.
				testobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// Regenerate unless custom is true: {} or {"custom": false} gives true, {"custom":
				// true} gives false.
				write_config = testobject == null || !testobject.has("custom") || !testobject.get("custom").getAsBoolean();
			} catch (IOException | JsonParseException e) {
				e.printStackTrace();
			}
			// The existing file is first overwritten with an empty object "{}", then rewritten
			// with the defaults below.
			if (write_config) {
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				try {
					FileWriter fileWriter = new FileWriter(configfile);
					fileWriter.write(mainGSONBuilderVariable.toJson(emptyobject));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		}
		// Reached both for a newly created file and for an existing file that is not marked
		// custom.
		if (write_config) {
			// custom is written as false, so each run keeps restoring these defaults until the
			// value in the file is changed to true.
			configobject.addProperty("custom", false);
			
			blocktag_key.addProperty("lifespan", 1000);
			blocktag_key.addProperty("repair material", "create:andesite_alloy");
			blocktag_key.addProperty("full repair cost", 10);
			blocktag_key.addProperty("explodes", false);
			blocktag_key.addProperty("broken version", "minecraft:andesite");
			blocktag_key.addProperty("type", "basin");
			configobject.add("create:basin", blocktag_key);

			blocktagkey2.addProperty("lifespan", 1000);
			blocktagkey2.addProperty("repair material", "create:iron_sheet");
			blocktagkey2.addProperty("full repair cost", 10);
			blocktagkey2.addProperty("explodes", true);
			blocktagkey2.addProperty("broken version", "none");
			blocktagkey2.addProperty("type", "kinetic_machine");
			// One JsonObject is added under all 16 coloured engine ids; Gson serializes it again
			// under each key, so the file holds 16 identical entries.
			configobject.add("simulated:white_portable_engine", blocktagkey2);
			configobject.add("simulated:orange_portable_engine", blocktagkey2);
			configobject.add("simulated:pink_portable_engine", blocktagkey2);
			configobject.add("simulated:light_blue_portable_engine", blocktagkey2);
			configobject.add("simulated:yellow_portable_engine", blocktagkey2);
			configobject.add("simulated:lime_portable_engine", blocktagkey2);
			configobject.add("simulated:magenta_portable_engine", blocktagkey2);
			configobject.add("simulated:gray_portable_engine", blocktagkey2);
			configobject.add("simulated:light_gray_portable_engine", blocktagkey2);
			configobject.add("simulated:cyan_portable_engine", blocktagkey2);
			configobject.add("simulated:purple_portable_engine", blocktagkey2);
			configobject.add("simulated:blue_portable_engine", blocktagkey2);
			configobject.add("simulated:brown_portable_engine", blocktagkey2);
			configobject.add("simulated:green_portable_engine", blocktagkey2);
			configobject.add("simulated:red_portable_engine", blocktagkey2);
			configobject.add("simulated:black_portable_engine", blocktagkey2);

			blocktag_key3.addProperty("lifespan", 1000);
			blocktag_key3.addProperty("repair material", "create:copper_sheet");
			blocktag_key3.addProperty("full repair cost", 10);
			blocktag_key3.addProperty("explodes", true);
			blocktag_key3.addProperty("broken version", "none");
			blocktag_key3.addProperty("type", "large_engine");
			configobject.add("create:steam_engine", blocktag_key3);

			blocktag_key_4.addProperty("lifespan", 1000);
			blocktag_key_4.addProperty("repair material", "tfmg:steel_ingot");
			blocktag_key_4.addProperty("full repair cost", 10);
			blocktag_key_4.addProperty("explodes", true);
			blocktag_key_4.addProperty("broken version", "none");
			blocktag_key_4.addProperty("type", "tfmg_engine");
			configobject.add("tfmg:regular_engine", blocktag_key_4);

			blocktag_key5.addProperty("lifespan", 1000);
			blocktag_key5.addProperty("repair material", "create:andesite_alloy");
			blocktag_key5.addProperty("full repair cost", 10);
			blocktag_key5.addProperty("explodes", false);
			blocktag_key5.addProperty("broken version", "none");
			blocktag_key5.addProperty("type", "running_machine");
			configobject.add("createdieselgenerators:basin_lid", blocktag_key5);

			// Pretty printing writes one property per line, which keeps the file readable for
			// manual editing.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(configfile);
				fileWriter.write(mainGSONBuilderVariable.toJson(configobject));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}

}
