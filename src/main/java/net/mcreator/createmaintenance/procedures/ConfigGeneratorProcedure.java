/*
 * Keeps a JSON maintenance config at config/create_maintenance/advanced.json under the game
 * directory, regenerating its defaults whenever a level loads unless the file is marked custom. A
 * missing file is created and filled with defaults. An existing file is read and parsed, and if it
 * is not custom it is first overwritten with an empty object and then with the defaults. Each
 * default entry maps a block registry id to its lifespan, repair material, full repair cost,
 * explodes flag, broken version and type. The public no-argument execute runs the same logic
 * without an event.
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

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.event.level.LevelEvent;

@EventBusSubscriber
public class ConfigGeneratorProcedure {
	/**
	 * LevelEvent.Load fires for every level that loads, each dimension and the client side
	 * included, so a non-custom file is rewritten several times per session.
	 */
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event);
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		File configfile = new File("");
		boolean write_config = false;
		JsonObject configobject = new JsonObject();
		JsonObject testobject = new JsonObject();
		JsonObject emptyobject = new JsonObject();
		// The child path starts with a separator, but File joins parent and child into
		// .../config/create_maintenance/advanced.json either way.
		configfile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/create_maintenance", File.separator + "advanced.json");
		if (!configfile.exists()) {
			try {
				// If creation throws, write_config is still set, so the default write below is
				// attempted and reports its own failure if the file cannot be opened.
				configfile.getParentFile().mkdirs();
				configfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			write_config = true;
		} else {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(configfile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				// Lines are joined without newlines, which JSON tolerates because line breaks
				// there are only whitespace between tokens.
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				testobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// Defaults are rewritten unless "custom" is true, so setting it to true keeps hand
				// edits across loads. An empty file or one without "custom" gets the defaults. An
				// IOException or malformed JSON leaves write_config false and the file untouched.
				write_config = testobject == null || !testobject.has("custom") || !testobject.get("custom").getAsBoolean();
			} catch (IOException | JsonParseException e) {
				e.printStackTrace();
			}
			// The empty object written here is replaced by the full defaults written at the end of
			// the same call, so the file only stays as "{}" if that second write fails.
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
		// Reached with write_config true from both the new-file branch and the
		// existing-but-not-custom branch.
		if (write_config) {
			// Defaults are written with custom false, so the next load rewrites them again until a
			// user sets it to true.
			configobject.addProperty("custom", false);
			JsonObject blocktag_key0 = new JsonObject();
			JsonObject blocktag_key1 = new JsonObject();
			JsonObject blocktag_key2 = new JsonObject();
			JsonObject blocktag_key3 = new JsonObject();
			JsonObject blocktag_key4 = new JsonObject();
			JsonObject blocktag_key5 = new JsonObject();
			JsonObject blocktag_key6 = new JsonObject();
			JsonObject blocktag_key7 = new JsonObject();
			JsonObject blocktag_key8 = new JsonObject();
			JsonObject blocktag_key9 = new JsonObject();
			JsonObject blocktag_key10 = new JsonObject();
			JsonObject blocktag_key11 = new JsonObject();
			JsonObject blocktag_key12 = new JsonObject();
			JsonObject blocktag_key13 = new JsonObject();
			JsonObject blocktag_key14 = new JsonObject();
			JsonObject blocktag_key15 = new JsonObject();

			// Every default entry has lifespan 1000 and full repair cost 10; only the basin names
			// a broken version other than "none".
			blocktag_key0.addProperty("lifespan", 1000);
			blocktag_key0.addProperty("repair material", "create:andesite_alloy");
			blocktag_key0.addProperty("full repair cost", 10);
			blocktag_key0.addProperty("explodes", false);
			blocktag_key0.addProperty("broken version", "minecraft:andesite");
			blocktag_key0.addProperty("type", "basin");
			// Gson's JsonObject keeps insertion order, so the file lists entries in the order of
			// these add calls, not by the numbering of the local objects.
			configobject.add("create:basin", blocktag_key0);
			blocktag_key1.addProperty("lifespan", 1000);
			blocktag_key1.addProperty("repair material", "create:andesite_alloy");
			blocktag_key1.addProperty("full repair cost", 10);
			blocktag_key1.addProperty("explodes", false);
			blocktag_key1.addProperty("broken version", "none");
			blocktag_key1.addProperty("type", "kinetic_machine");
			configobject.add("create:water_wheel", blocktag_key1);
			blocktag_key2.addProperty("lifespan", 1000);
			blocktag_key2.addProperty("repair material", "create:andesite_alloy");
			blocktag_key2.addProperty("full repair cost", 10);
			blocktag_key2.addProperty("explodes", false);
			blocktag_key2.addProperty("broken version", "none");
			blocktag_key2.addProperty("type", "kinetic_machine");
			configobject.add("create:large_waterwheel", blocktag_key2);
			blocktag_key3.addProperty("lifespan", 1000);
			blocktag_key3.addProperty("repair material", "create:andesite_alloy");
			blocktag_key3.addProperty("full repair cost", 10);
			blocktag_key3.addProperty("explodes", false);
			blocktag_key3.addProperty("broken version", "none");
			blocktag_key3.addProperty("type", "kinetic_machine");
			configobject.add("create:crushing_wheel", blocktag_key3);
			blocktag_key4.addProperty("lifespan", 1000);
			blocktag_key4.addProperty("repair material", "create:andesite_alloy");
			blocktag_key4.addProperty("full repair cost", 10);
			blocktag_key4.addProperty("explodes", true);
			blocktag_key4.addProperty("broken version", "none");
			blocktag_key4.addProperty("type", "large_engine");
			// Explodes is true for five entries: this one, the huge diesel engine, the turbine
			// engine and both large engine ids; every other entry has false.
			configobject.add("create:steam_engine", blocktag_key4);
			blocktag_key5.addProperty("lifespan", 1000);
			blocktag_key5.addProperty("repair material", "create:andesite_alloy");
			blocktag_key5.addProperty("full repair cost", 10);
			blocktag_key5.addProperty("explodes", false);
			blocktag_key5.addProperty("broken version", "none");
			blocktag_key5.addProperty("type", "kinetic_machine");
			configobject.add("create:windmill_bearing", blocktag_key5);
			blocktag_key6.addProperty("lifespan", 1000);
			blocktag_key6.addProperty("repair material", "create:andesite_alloy");
			blocktag_key6.addProperty("full repair cost", 10);
			blocktag_key6.addProperty("explodes", false);
			blocktag_key6.addProperty("broken version", "none");
			blocktag_key6.addProperty("type", "kinetic_machine");
			configobject.add("create:mechanical_drill", blocktag_key6);
			// Key 7 is filled later, after key 10, so the diesel engine entries appear in the file
			// before the coloured portable engines.
			blocktag_key8.addProperty("lifespan", 1000);
			blocktag_key8.addProperty("repair material", "create:andesite_alloy");
			blocktag_key8.addProperty("full repair cost", 10);
			blocktag_key8.addProperty("explodes", false);
			blocktag_key8.addProperty("broken version", "none");
			blocktag_key8.addProperty("type", "kinetic_machine");
			configobject.add("createdieselgenerators:diesel_engine", blocktag_key8);
			blocktag_key9.addProperty("lifespan", 1000);
			blocktag_key9.addProperty("repair material", "create:andesite_alloy");
			blocktag_key9.addProperty("full repair cost", 10);
			blocktag_key9.addProperty("explodes", false);
			blocktag_key9.addProperty("broken version", "none");
			blocktag_key9.addProperty("type", "kinetic_machine");
			configobject.add("createdieselgenerators:large_diesel_engine", blocktag_key9);
			blocktag_key10.addProperty("lifespan", 1000);
			blocktag_key10.addProperty("repair material", "create:andesite_alloy");
			blocktag_key10.addProperty("full repair cost", 10);
			blocktag_key10.addProperty("explodes", true);
			blocktag_key10.addProperty("broken version", "none");
			blocktag_key10.addProperty("type", "large_engine");
			configobject.add("createdieselgenerators:huge_diesel_engine", blocktag_key10);
			blocktag_key7.addProperty("lifespan", 1000);
			blocktag_key7.addProperty("repair material", "create:iron_sheet");
			blocktag_key7.addProperty("full repair cost", 10);
			blocktag_key7.addProperty("explodes", false);
			blocktag_key7.addProperty("broken version", "none");
			blocktag_key7.addProperty("type", "kinetic_machine");
			// One JsonObject is added under sixteen ids, and Gson writes a full copy for each, so
			// the file holds sixteen identical blocks that a user can then edit separately.
			configobject.add("simulated:white_portable_engine", blocktag_key7);
			configobject.add("simulated:orange_portable_engine", blocktag_key7);
			configobject.add("simulated:pink_portable_engine", blocktag_key7);
			configobject.add("simulated:light_blue_portable_engine", blocktag_key7);
			configobject.add("simulated:yellow_portable_engine", blocktag_key7);
			configobject.add("simulated:lime_portable_engine", blocktag_key7);
			configobject.add("simulated:magenta_portable_engine", blocktag_key7);
			configobject.add("simulated:gray_portable_engine", blocktag_key7);
			configobject.add("simulated:light_gray_portable_engine", blocktag_key7);
			configobject.add("simulated:cyan_portable_engine", blocktag_key7);
			configobject.add("simulated:purple_portable_engine", blocktag_key7);
			configobject.add("simulated:blue_portable_engine", blocktag_key7);
			configobject.add("simulated:brown_portable_engine", blocktag_key7);
			configobject.add("simulated:green_portable_engine", blocktag_key7);
			configobject.add("simulated:red_portable_engine", blocktag_key7);
			configobject.add("simulated:black_portable_engine", blocktag_key7);
			blocktag_key11.addProperty("lifespan", 1000);
			blocktag_key11.addProperty("repair material", "create:andesite_alloy");
			blocktag_key11.addProperty("full repair cost", 10);
			blocktag_key11.addProperty("explodes", true);
			blocktag_key11.addProperty("broken version", "none");
			blocktag_key11.addProperty("type", "tfmg_engine");
			// The three entries typed tfmg_engine differ only in the explodes flag, which is true
			// for the turbine engine alone.
			configobject.add("tfmg:turbine_engine", blocktag_key11);
			blocktag_key12.addProperty("lifespan", 1000);
			blocktag_key12.addProperty("repair material", "create:andesite_alloy");
			blocktag_key12.addProperty("full repair cost", 10);
			blocktag_key12.addProperty("explodes", false);
			blocktag_key12.addProperty("broken version", "none");
			blocktag_key12.addProperty("type", "tfmg_engine");
			configobject.add("tfmg:regular_engine", blocktag_key12);
			blocktag_key13.addProperty("lifespan", 1000);
			blocktag_key13.addProperty("repair material", "create:andesite_alloy");
			blocktag_key13.addProperty("full repair cost", 10);
			blocktag_key13.addProperty("explodes", false);
			blocktag_key13.addProperty("broken version", "none");
			blocktag_key13.addProperty("type", "tfmg_engine");
			configobject.add("tfmg:radial_engine", blocktag_key13);
			blocktag_key14.addProperty("lifespan", 1000);
			blocktag_key14.addProperty("repair material", "create:andesite_alloy");
			blocktag_key14.addProperty("full repair cost", 10);
			blocktag_key14.addProperty("explodes", true);
			blocktag_key14.addProperty("broken version", "none");
			blocktag_key14.addProperty("type", "large_engine");
			configobject.add("tfmg:large_engine", blocktag_key14);
			blocktag_key15.addProperty("lifespan", 1000);
			blocktag_key15.addProperty("repair material", "create:andesite_alloy");
			blocktag_key15.addProperty("full repair cost", 10);
			blocktag_key15.addProperty("explodes", true);
			blocktag_key15.addProperty("broken version", "none");
			blocktag_key15.addProperty("type", "large_engine");
			configobject.add("tfmg:simple_large_engine", blocktag_key15);
			// Pretty printing gives indented, one-property-per-line output; FileWriter truncates
			// the file first, so all previous contents, hand edits included, are replaced.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(configfile);
				fileWriter.write(mainGSONBuilderVariable.toJson(configobject));
				fileWriter.close();
			} catch (IOException exception) {
				// A failure here is only printed, and the file may be left empty, as "{}" or
				// partly written; the next level load will try again.
				exception.printStackTrace();
			}
		}
	}
}
