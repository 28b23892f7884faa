/*
 * Drives the host for the tests. start mutes Log.out and clears Log.lines before starting the host
 * in the given directory, so log asserts see only that run, and it wraps any start failure in an
 * unchecked exception. lines runs console lines in order, and entity, wear and block read the
 * world back.
 */
package net.mcreator.createmaintenance;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import standin.Console;
import standin.Host;
import standin.Log;

/** Starts the host and plays console lines, as an operator would type them. */
class Play {
	static void start(Path game) {
		Log.out = new PrintStream(OutputStream.nullOutputStream());
		Log.lines.clear();
		try {
			Host.start(game);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Stops at the first failing line and names it in the exception; later lines are not run.
	 */
	static void lines(String... lines) {
		for (String line : lines)
			try {
				Console.run(line);
			} catch (Exception e) {
				throw new IllegalStateException(line, e);
			}
	}

	/** The living tracker (or other entity) of the given create_maintenance type, or null. */
	static Entity entity(String type) {
		// Takes the first match in Host.level.entities() order, skipping entities for which
		// m_213877_ is true.
		return Host.level.entities().stream().filter(e -> !e.m_213877_() && e.m_6095_() == BuiltInRegistries.ENTITY_TYPE.getValue(new ResourceLocation("create_maintenance", type)))
				.findFirst().orElse(null);
	}

	static double wear(String type) {
		// Throws NullPointerException when no entity of that type exists.
		return entity(type).getPersistentData().m_128459_("wear");
	}

	static String block(int x, int y, int z) {
		return String.valueOf(BuiltInRegistries.BLOCK.getKey(Host.level.m_8055_(new net.minecraft.core.BlockPos(x, y, z)).m_60734_()));
	}
}
