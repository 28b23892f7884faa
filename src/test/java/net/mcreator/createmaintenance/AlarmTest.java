/*
 * Runs the alarm chain end to end with Play's text commands. A tfmg regular engine stands at 0 64
 * 0 and a smoke detector five blocks east, at 5 64 0. Each test merges a wear value into the
 * engine_kaboomer tracker, ticks, then reads block states, block entities and redstone signals
 * from Host.level. The detector's signal and state hold after wear drops and are cleared only by a
 * use on it, and nearby sirens follow that signal.
 */
package net.mcreator.createmaintenance;

import static net.mcreator.createmaintenance.Play.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.createmaintenance.block.SmokeDetectorBlock;
import net.mcreator.createmaintenance.block.WarningSirenBlock;
import net.mcreator.createmaintenance.block.entity.WarningSirenTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import standin.Client;
import standin.Host;
import standin.Log;

/** A smoke detector near a worn engine triggers and powers the sirens beside it. */
class AlarmTest {
	@TempDir
	Path game;

	@BeforeEach
	void start() {
		Play.start(game);
		// The four ticks run before any test writes wear, so the engine_kaboomer that wear()
		// selects is already there.
		lines("give tfmg:regular_engine", "place 0 64 0", "give create_maintenance:smoke_detector", "place 5 64 0", "tick 4");
	}

	private static BlockState state(int x, int y, int z) {
		return Host.level.m_8055_(new BlockPos(x, y, z));
	}

	private static int signal(int x, int y, int z) {
		// Asks the block itself, with Direction.UP, for the value the tests compare against 15 and
		// 0.
		return state(x, y, z).m_60734_().m_6378_(state(x, y, z), Host.level, new BlockPos(x, y, z), Direction.UP);
	}

	private static void wear(double wear) {
		// Writes wear as a double into the first engine tracker's ForgeData, then ticks twice so
		// the detector can see it.
		lines("data merge entity @e[type=create_maintenance:engine_kaboomer,limit=1] {ForgeData:{wear:" + wear + "d}}", "tick 2");
	}

	@Test
	void theDetectorLatchesOnAWornEngineAndIsResetByHand() {
		wear(16000);
		assertTrue(state(5, 64, 0).m_61143_(SmokeDetectorBlock.TRIGGERED));
		assertEquals(2, state(5, 64, 0).m_61143_(SmokeDetectorBlock.BLOCKSTATE));
		assertEquals(15, signal(5, 64, 0));
		wear(0);
		// Wear back at 0 still reads 15: the detector stays latched until the use on it below.
		assertEquals(15, signal(5, 64, 0));
		lines("use 5 64 0");
		assertEquals(0, signal(5, 64, 0));
		assertEquals(0, state(5, 64, 0).m_61143_(SmokeDetectorBlock.BLOCKSTATE));
	}

	@Test
	void sirensFollowTheDetectorsSignal() {
		// One siren beside the detector at x 6 and one on top of it at y 65, checked through the
		// block state and the block entity respectively.
		lines("give create_maintenance:warning_siren", "place 6 64 0", "give create_maintenance:warning_siren_up", "place 5 65 0");
		wear(16000);
		assertEquals(1, state(6, 64, 0).m_61143_(WarningSirenBlock.BLOCKSTATE));
		assertEquals(1, ((WarningSirenTileEntity) Host.level.m_7702_(new BlockPos(5, 65, 0))).blockstateNew);
		assertTrue(Client.describe(Host.level.m_7702_(new BlockPos(6, 64, 0))).contains("textures/block/sirenon2.png"));
		assertTrue(Log.lines.contains("sound create_maintenance:sirenring at 6 64 0"));
		// Clearing wear and using the detector together must switch the siren off, both in its
		// block entity and in the texture drawn.
		lines("data merge entity @e[type=create_maintenance:engine_kaboomer,limit=1] {ForgeData:{wear:0.0d}}", "use 5 64 0");
		assertEquals(0, ((WarningSirenTileEntity) Host.level.m_7702_(new BlockPos(6, 64, 0))).blockstateNew);
		assertTrue(Client.describe(Host.level.m_7702_(new BlockPos(6, 64, 0))).contains("textures/block/sirenoff2.png"));
	}

	/** Wear below the alarm, or a worn engine more than 10 blocks away, leaves the detector off. */
	@Test
	void theDetectorIgnoresEnginesBelowTheAlarmOrTooFar() {
		// 14999 stays below the alarm level while 16000 is above it.
		wear(14999);
		assertEquals(0, signal(5, 64, 0));
		// This second detector at x 11 is 11 blocks from the engine at x 0, one past the 10-block
		// reach, so it must stay at 0 while the first goes to 15.
		lines("give create_maintenance:smoke_detector", "place 11 64 0");
		wear(16000);
		assertEquals(15, signal(5, 64, 0));
		assertEquals(0, signal(11, 64, 0));
	}
}
