package net.mcreator.createmaintenance;

import static net.mcreator.createmaintenance.Play.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.createmaintenance.network.CreateMaintenanceModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;
import standin.Host;
import standin.Log;

/**
 * The level tick, block break and chunk load handlers over what MapVariables holds, as a saved
 * world would hold it.
 * The degrading block tag (create:basin, tfmg:large_engine) is a test resource only.
 */
class DegradingTest {
	@TempDir
	Path game;
	MapVariables vars;

	@BeforeEach
	void start() {
		Play.start(game);
		vars = MapVariables.get(Host.level);
	}

	private void track(int x, String block, double life, String type) {
		lines("setblock " + x + " 64 0 " + block + " {ForgeData:{\"CM.RemainingLife\":" + life + "d,\"CM.Type\":\"" + type + "\",\"CM.Lifespan\":1000.0d}}");
		vars.degradingblocks.add(new Vec3(x, 64, 0));
		vars.remaininglives.put(x + ",64,0", DoubleTag.valueOf(life));
	}

	@Test
	void aRunningBasinLosesLifeEachDegradingTick() {
		track(0, "create:basin", 500, "basin");
		lines("setblock 0 65 0 create:mechanical_mixer {Running:1b}");
		for (int i = 0; i < 2; i++) {
			vars.tickflip = true;
			lines("tick 1");
		}
		assertEquals(498.0, ((DoubleTag) vars.remaininglives.get("0,64,0")).getAsDouble());
		assertEquals(498.0, Host.level.m_7702_(new BlockPos(0, 64, 0)).getPersistentData().getDouble("CM.RemainingLife"));
		assertFalse(vars.tickflip);
	}

	@Test
	void aTrackedPositionThatIsNowAirIsDropped() {
		vars.degradingblocks.add(new Vec3(5, 64, 0));
		vars.tickflip = true;
		lines("tick 1");
		assertFalse(vars.degradingblocks.contains(new Vec3(5, 64, 0)));
		assertTrue(Log.lines.contains("explosion at 5.5 64.5 0.5 power 1.0 (none)"));
	}

	/** At or below 80% of its life a broken block blows; at 20% with "explodes" it blows for real. */
	@Test
	void aWornTrackedBlockBlowsUpWhenBroken() {
		track(0, "tfmg:large_engine", 100, "large_engine");
		track(20, "create:basin", 900, "basin");
		lines("break 20 64 0", "break 0 64 0");
		assertTrue(Log.lines.contains("explosion at 0.5 64.5 0.5 power 4.0 (block)"));
		assertTrue(vars.degradingblocks.isEmpty());
		assertFalse(vars.remaininglives.contains("0,64,0"));
		lines("tick 2");
		assertTrue(Log.lines.contains("explosion at 0.5 64.5 0.5 power 1.0 (none)"));
		assertFalse(Log.lines.stream().anyMatch(l -> l.startsWith("explosion at 20.5")));
	}

	/** A tracked block that advanced.json does not name is dropped, broken or worn out, with no error and no big explosion. */
	@Test
	void aBlockTheAdvancedConfigDoesNotNameFailsQuietly() throws Exception {
		Files.writeString(game.resolve("config/create_maintenance/advanced.json"), "{\"custom\": true}");
		track(0, "tfmg:large_engine", 0, "large_engine");
		track(20, "create:basin", 100, "basin");
		lines("break 20 64 0");
		vars.tickflip = true;
		lines("tick 3");
		assertEquals("minecraft:air", Play.block(0, 64, 0));
		assertTrue(vars.degradingblocks.isEmpty());
		assertFalse(vars.remaininglives.contains("20,64,0"));
		assertTrue(Log.lines.contains("explosion at 0.5 64.5 0.5 power 1.0 (none)"));
		assertFalse(Log.lines.stream().anyMatch(l -> l.contains("power 4.0")));
	}

	/** A tracked block that is gone is followed by its muuid: as a sable entity, or far out to a block entity near a player. */
	@Test
	void aTrackedBlockThatMovedIsFollowedToItsNewPlace() {
		vars.degradingblocks.add(new Vec3(5, 64, 0));
		vars.muuid_map.m_128359_("5,64,0", "m1");
		vars.sable_entities.put("m1", new Vec3(7, 64, 0));
		lines("setblock 20480001 64 20480000 create:basin {ForgeData:{muuid:\"m2\"}}", "setblock 20480016 64 20480000 create:basin");
		vars.degradingblocks.add(new Vec3(20480000, 64, 20480000));
		vars.muuid_map.m_128359_("20480000,64,20480000", "m2");
		Host.player.m_6034_(20480000, 64, 20480000);
		vars.tickflip = true;
		lines("tick 1");
		assertEquals(List.of(new Vec3(7, 64, 0), new Vec3(20480001, 64, 20480000)), vars.degradingblocks);
		assertTrue(Log.lines.stream().noneMatch(l -> l.startsWith("explosion")));
	}

	@Test
	void aChunkLoadFarOutRecordsBlockEntitiesByMuuid() {
		lines("setblock 20480020 64 20480020 create:basin {ForgeData:{muuid:\"m1\"}}", "setblock 20 64 20 create:basin {ForgeData:{muuid:\"m2\"}}");
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(Host.level.getChunk(20480020 >> 4, 20480020 >> 4)));
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(Host.level.getChunk(1, 1)));
		assertEquals(new Vec3(20480020, 64, 20480020), vars.sable_entities.get("m1"));
		assertFalse(vars.sable_entities.containsKey("m2"));
	}
}
