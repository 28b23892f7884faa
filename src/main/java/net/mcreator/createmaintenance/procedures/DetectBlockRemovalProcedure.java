/*
 * Handles a broken block only when it is in the create_maintenance:degrading tag. It reads that
 * block's entry from advanced.json, compares the remaining life stored for the position with the
 * configured lifespan, and may set off explosions and drop a configured broken item. It then
 * deletes every map-variable record kept for the position. It shares remaininglives with the
 * degrading procedures, which write to it under a key their caller supplies.
 */
package net.mcreator.createmaintenance.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.createmaintenance.CreateMaintenanceMod;
import net.mcreator.createmaintenance.network.CreateMaintenanceModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.event.level.BlockEvent;

@EventBusSubscriber
public class DetectBlockRemovalProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getState());
	}

	/**
	 * Public overload for callers without an event; it passes null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		execute(null, world, x, y, z, blockstate);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		File configfile = new File("");
		JsonObject configobject = new JsonObject();
		JsonObject blocktag_key = new JsonObject();
		boolean explodes = false;
		double lifespan = 0;
		double remaininglife = 0;
		String broken_version = "none";
		String key = "";
		String muuid = "";
		if (blockstate.is(BlockTags.create(ResourceLocation.parse("create_maintenance:degrading")))) {
			// The "#" pattern prints whole numbers with no decimals or grouping, so a block at
			// (-12, 64, 7) gets the key "-12,64,7".
			key = new DecimalFormat("#").format(x) + "," + new DecimalFormat("#").format(y) + "," + new DecimalFormat("#").format(z);
			// The child starts with a separator, giving
			// <gamedir>/config/create_maintenance/advanced.json.
			configfile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/create_maintenance", File.separator + "advanced.json");
			if (configfile.exists()) {
				try {
					BufferedReader bufferedReader = new BufferedReader(new FileReader(configfile));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						jsonstringbuilder.append(line);
					}
					bufferedReader.close();
					configobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
					// Config entries are keyed by the block's registry id, and each one holds
					// "lifespan", "explodes" and "broken version". An empty file or a block with no
					// entry keeps the values above, as a missing file does.
					blocktag_key = configobject == null ? null : configobject.getAsJsonObject(BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString());
					if (blocktag_key != null) {
						lifespan = blocktag_key.get("lifespan").getAsDouble();
						explodes = blocktag_key.get("explodes").getAsBoolean();
						broken_version = blocktag_key.get("broken version").getAsString();
					}
				} catch (IOException | JsonParseException e) {
					e.printStackTrace();
				}
			}
			// A missing or non-double entry reads as 0.0. With no config entry, lifespan is also
			// 0, so 0 <= 0 passes: the small explosion still fires, but nothing drops because
			// broken_version stays "none".
			remaininglife = CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.get(key) instanceof DoubleTag _newTag ? _newTag.getAsDouble() : 0.0;
			// With lifespan 1000, effects start once remaining life is 800 or less. The
			// block-breaking power-4 blast also needs explodes and a remaining life of 200 or
			// less.
			if (remaininglife <= 0.8 * lifespan) {
				if (explodes && remaininglife <= 0.2 * lifespan) {
					if (world instanceof Level _level && !_level.isClientSide())
						_level.explode(null, x + 0.5, y + 0.5, z + 0.5, 4,
								Level.ExplosionInteraction.BLOCK);
				}
				// Queued with a delay of 1. ExplosionInteraction.NONE makes this power-1 blast
				// leave blocks intact.
				CreateMaintenanceMod.queueServerWork(1, () -> {
					if (world instanceof Level _level && !_level.isClientSide())
						_level.explode(null, x + 0.5, y + 0.5, z + 0.5, 1,
								Level.ExplosionInteraction.NONE);
				});
				if (!broken_version.equals("none")) {
					// Lowercased so that ResourceLocation.parse, which rejects upper-case ids,
					// accepts ids written with capitals in the config.
					String itemID = broken_version.toLowerCase(Locale.ENGLISH);
					CreateMaintenanceMod.queueServerWork(3, () -> {
						if (world instanceof ServerLevel _level) {
							// The item spawns at the block's corner coordinates, not its centre,
							// and cannot be picked up for 10 ticks.
							ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemID))));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					});
				}
			}
			{
				// Removal matches by value, so entries must have been stored with the same
				// unshifted block coordinates.
				Vec3 _pos = new Vec3(x, y, z);
				CreateMaintenanceModVariables.MapVariables.get(world).degradingblocks.remove(_pos);
			}
			// Read before muuid_map.remove(key) below, because that removal would lose the id. A
			// missing entry yields "", which is then used for the removals.
			muuid = CreateMaintenanceModVariables.MapVariables.get(world).muuid_map.get(key) instanceof StringTag _newTag ? _newTag.getAsString() : "";
			CreateMaintenanceModVariables.MapVariables.get(world).muuidlist.remove(muuid);
			if (CreateMaintenanceModVariables.MapVariables.get(world).sable_entities.containsKey(muuid)) {
				CreateMaintenanceModVariables.MapVariables.get(world).sable_entities.remove(muuid);
			}
			CreateMaintenanceModVariables.MapVariables.get(world).muuid_map.remove(key);
			CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.remove(key);
		}
	}
}
