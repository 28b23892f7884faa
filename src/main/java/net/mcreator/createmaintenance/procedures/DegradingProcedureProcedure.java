/*
 * Runs after each level tick and walks the positions recorded in the shared
 * MapVariables.degradingblocks list, advancing wear on blocks that still carry the
 * create_maintenance:degrading tag. Per-block state lives in the block entity's persistent data
 * (CM.RemainingLife, CM.Type, CM.Lifespan, muuid). The map variables hold the position list, plus
 * remaininglives and muuid_map keyed by "x,y,z" strings. A block at zero life or below is removed
 * and may explode or drop its configured broken item, as read from advanced.json; a block with
 * life left is passed to the handler named by its type. A vanished block is followed to its new
 * position by its muuid, or is dropped from tracking with a small explosion.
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
import java.util.ArrayList;
import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.createmaintenance.CreateMaintenanceMod;
import net.mcreator.createmaintenance.network.CreateMaintenanceModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.event.TickEvent;

@EventBusSubscriber
public class DegradingProcedureProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so each level runs at most one pass per tick.
		if (event.phase == TickEvent.Phase.END)
			execute(event, event.level);
	}

	/**
	 * Entry point for callers without an event; the event argument is not read by the body.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		File configfile = new File("");
		JsonObject configobject = new JsonObject();
		JsonObject blocktag_key = new JsonObject();
		double xblock = 0;
		double yblock = 0;
		double zblock = 0;
		double remaininglife = 0;
		double lifespan = 0;
		double BECIx = 0;
		double BECIy = 0;
		double BECIz = 0;
		String type = "";
		String broken_version = "none";
		String key = "";
		String muuid = "";
		String newkey = "";
		Vec3 new_pos = Vec3.ZERO;
		boolean explodes = false;
		boolean shouldexplode = false;
		// The pass runs only on ticks where tickflip is set; it is cleared and synced before any
		// work, so the next tick skips the pass unless the flag is set again.
		if (CreateMaintenanceModVariables.MapVariables.get(world).tickflip) {
			CreateMaintenanceModVariables.MapVariables.get(world).tickflip = false;
			CreateMaintenanceModVariables.MapVariables.get(world).syncData(world);
			// Positions to stop tracking are collected here and removed in one step after the
			// loop.
			ArrayList<Vec3> removelist = new ArrayList<Vec3>();
			for (Vec3 vectoriterator : new ArrayList<Vec3>(CreateMaintenanceModVariables.MapVariables.get(world).degradingblocks)) { // a copy, as moved blocks are added below
				xblock = vectoriterator.x();
				yblock = vectoriterator.y();
				zblock = vectoriterator.z();
				// Positions in unloaded chunks are skipped and stay tracked for a later pass.
				if (world.hasChunkAt(BlockPos.containing(xblock, yblock, zblock))) {
					if (world.getBlockState(BlockPos.containing(xblock, yblock, zblock)).is(BlockTags.create(ResourceLocation.parse("create_maintenance:degrading")))) { //Block in world can degrade
						// first check if we're at 0 hp or less
						remaininglife = (new Object() {
							// A missing block entity yields -1, which counts as no life left, so
							// the block is destroyed.
							public double getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.getBlockEntity(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().getDouble(tag);
								return -1;
							}
						}.getValue(world, BlockPos.containing(xblock, yblock, zblock), "CM.RemainingLife"));
						// DecimalFormat("#") prints whole numbers without decimals, so position
						// (12.0, 64.0, -3.0) gives key "12,64,-3", the form used in remaininglives
						// and muuid_map.
						key = new DecimalFormat("#").format(xblock) + "," + new DecimalFormat("#").format(yblock) + "," + new DecimalFormat("#").format(zblock);
						if (remaininglife <= 0) {
							//load in advanced config file to check what happens with this block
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
									// The entry is looked up by the block's registry id string,
									// such as "create:basin".
									blocktag_key = configobject == null ? null : configobject.getAsJsonObject((BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(xblock, yblock, zblock)).getBlock()).toString()));
									// a block with no entry neither explodes nor drops, as with no file
									explodes = blocktag_key != null && blocktag_key.get("explodes").getAsBoolean();
									broken_version = blocktag_key == null ? "none" : blocktag_key.get("broken version").getAsString();
								} catch (IOException | JsonParseException e) {
									e.printStackTrace();
								}
							}
							// remove block, break BECI
							world.setBlock(BlockPos.containing(xblock, yblock, zblock), Blocks.AIR.defaultBlockState(), 3);
							// The configured explosion has power 4 and breaks blocks; the +0.5
							// offsets centre it on the block.
							if (explodes) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.explode(null, xblock+0.5, yblock+0.5, zblock+0.5, 4, Level.ExplosionInteraction.BLOCK);
									}
								}
							}
							// A second explosion, of power 1 and with ExplosionInteraction.NONE,
							// which breaks no blocks, is queued for every destroyed block, whether
							// or not explodes is set.
							final BlockPos explode_pos = BlockPos.containing(xblock, yblock, zblock);
							CreateMaintenanceMod.queueServerWork(1, () -> {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.explode(null, explode_pos.getX()+0.5, explode_pos.getY()+0.5, explode_pos.getZ()+0.5, 1, Level.ExplosionInteraction.NONE);
									}
								}
							});
							// The broken version is an item id such as "minecraft:andesite",
							// lower-cased because resource locations accept only lower case; the
							// item is spawned later through queueServerWork with a pickup delay of
							// 10.
							if (!broken_version.equals("none")) {
								String itemID = broken_version.toLowerCase(Locale.ENGLISH);
								final BlockPos item_spawn_pos = BlockPos.containing(xblock, yblock, zblock);
								CreateMaintenanceMod.queueServerWork(3, () -> {
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, (item_spawn_pos.getX()), item_spawn_pos.getY(), (item_spawn_pos.getZ()),
												new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemID))));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								});
							}
							// The remaininglives entry is dropped and the loop moves on; the
							// position itself leaves the list after the loop.
							removelist.add(vectoriterator);
							CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.remove(key);
							continue;
						} else {
							//type determines how we deal with this block
							type = (new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.getBlockEntity(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().getString(tag);
									return "";
								}
							}.getValue(world, BlockPos.containing(xblock, yblock, zblock), "CM.Type"));
							lifespan = (new Object() {
								public double getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.getBlockEntity(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().getDouble(tag);
									return -1;
								}
							}.getValue(world, BlockPos.containing(xblock, yblock, zblock), "CM.Lifespan"));
							// Each handler receives the lifespan, the current remaining life, the
							// position and the key. These type strings match the "type" values
							// written by ConfigGeneratorUnlockedProcedure, and any other value,
							// including "" from a missing block entity, reaches no handler this
							// pass.
							if (type.equals("basin")) {
								BasinDegradingProcedure.execute(world, lifespan, remaininglife, xblock, yblock, zblock, key);
							} else if (type.equals("kinetic_machine")) {
								KineticMachineDegradingProcedure.execute(world, lifespan, remaininglife, xblock, yblock, zblock, key);
							} else if (type.equals("large_engine")) {
								LargeEngineDegradingProcedure.execute(world, lifespan, remaininglife, xblock, yblock, zblock, key);
							} else if (type.equals("tfmg_engine")) {
								TFMGEngineDegradingProcedure.execute(world, lifespan, remaininglife, xblock, yblock, zblock, key);
							} else if (type.equals("running_machine")) {
								RunningMachineDegradingProcedure.execute(world, lifespan, remaininglife, xblock, yblock, zblock, key);
							}
						}
					} // not a blockstate in world
					else if (world.isEmptyBlock(BlockPos.containing(xblock, yblock, zblock))) {
						// the block is gone; it might have moved, so look it up by its muuid
						key = new DecimalFormat("#").format(xblock) + "," + new DecimalFormat("#").format(yblock) + "," + new DecimalFormat("#").format(zblock);
						// muuid_map holds StringTag values; a missing or non-string entry gives
						// "".
						muuid = (CreateMaintenanceModVariables.MapVariables.get(world).muuid_map.get(key) instanceof StringTag _tag ? _tag.getAsString() : "");
						// Only positions with x and z both at or above 20480000 go through the
						// chunk search; all other positions are looked up in the sable_entities
						// map.
						if (xblock >= 20480000 && zblock >= 20480000) {
							// OBJECT MIGHT HAVE MOVED, BUT WE CAN'T KNOW NOW. CHECK THE LOADED CHUNKS AROUND PLAYERS FOR A BECI W THE SAME MUUID, IF WE FIND THEN MOVE DEGRADING BLOCK THERE
							// server only
							if (!(world instanceof ServerLevel serverLevel)) {
								// On a non-server level the method returns here, leaving this
								// position and all later ones unprocessed and removelist
								// unapplied.
								return;
							}
							search:
							for (ServerPlayer entity : serverLevel.players()) {
								int playerChunkX = entity.chunkPosition().x;
								int playerChunkZ = entity.chunkPosition().z;
								// dx and dz each run from -10 to 10, so up to 21 × 21 = 441 loaded
								// chunks are scanned per player, and a chunk near two players is
								// scanned twice.
								for (int dx = -10; dx <= 10; dx++) {
									// searching radius +/- 10 chunks around player
									for (int dz = -10; dz <= 10; dz++) {
										int chunkX = playerChunkX + dx;
										int chunkZ = playerChunkZ + dz;
										if (serverLevel.hasChunk(chunkX, chunkZ)) {
											// get chunk
											LevelChunk chunk = serverLevel.getChunk(chunkX, chunkZ);
											// search all block entities in that chunk
											for (BlockEntity blockEntity : chunk.getBlockEntities().values()) {
												//check if like
												if (blockEntity.getPersistentData().contains("muuid")) {
													BECIx = blockEntity.getBlockPos().getX(); BECIy = blockEntity.getBlockPos().getY(); BECIz = blockEntity.getBlockPos().getZ();
													if ((new Object() {
														public String getValue(LevelAccessor world, BlockPos pos, String tag) {
															BlockEntity blockEntity = world.getBlockEntity(pos);
															if (blockEntity != null)
																return blockEntity.getPersistentData().getString(tag);
															return "";
														}
													}.getValue(world, BlockPos.containing(BECIx, BECIy, BECIz), "muuid")).equals(muuid)) {
														// On a match the new position joins the live list,
														// which is handled on a later pass because the loop
														// walks a copy. The remaininglives and muuid_map
														// entries then move from the old key to the new one.
														newkey = new DecimalFormat("#").format(BECIx) + "," + new DecimalFormat("#").format(BECIy) + "," + new DecimalFormat("#").format(BECIz);
														CreateMaintenanceModVariables.MapVariables.get(world).degradingblocks.add(new Vec3(BECIx, BECIy, BECIz));
														CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.put(newkey, CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.get(key));
														CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.remove(key);
														CreateMaintenanceModVariables.MapVariables.get(world).muuid_map.put(newkey, CreateMaintenanceModVariables.MapVariables.get(world).muuid_map.get(key));
														CreateMaintenanceModVariables.MapVariables.get(world).muuid_map.remove(key);
														shouldexplode = false;
														break search;
													} else {
														// After the search, shouldexplode is true if any
														// block entity was examined without a match, and
														// false only when the labelled break was taken.
														shouldexplode = true; // has a muuid, but not the one we are looking for
													}
												} else {
													shouldexplode = true; // block entity without muuid
												}
											} // search for block entities end
										}
									}
								}
							}
						} else if (CreateMaintenanceModVariables.MapVariables.get(world).sable_entities.containsKey(muuid)) {
							// Object is a sable entity so we can move it
							new_pos = CreateMaintenanceModVariables.MapVariables.get(world).sable_entities.get(muuid);
							// new_pos may hold fractional coordinates; DecimalFormat rounds them
							// half-even, so 10.6 gives "11" and 10.5 gives "10", while the Vec3
							// added to the list keeps the fractions.
							newkey = new DecimalFormat("#").format(new_pos.x()) + "," + new DecimalFormat("#").format(new_pos.y()) + "," + new DecimalFormat("#").format(new_pos.z());
							CreateMaintenanceModVariables.MapVariables.get(world).degradingblocks.add(new_pos);
							CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.put(newkey, CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.get(key));
							CreateMaintenanceModVariables.MapVariables.get(world).remaininglives.remove(key);
							CreateMaintenanceModVariables.MapVariables.get(world).muuid_map.put(newkey, CreateMaintenanceModVariables.MapVariables.get(world).muuid_map.get(key));
							CreateMaintenanceModVariables.MapVariables.get(world).muuid_map.remove(key);
							shouldexplode = false;
						} else {
							shouldexplode = true;
						}
						// A lost block gets a power-1 explosion that breaks nothing, marking the
						// spot where it vanished.
						if (shouldexplode) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.explode(null, xblock+0.5, yblock+0.5, zblock+0.5, 1, Level.ExplosionInteraction.NONE);
								}
							}
						}
						// The old position stops being tracked whether the block was found
						// elsewhere or not.
						removelist.add(vectoriterator);
						continue;
					} else {
						// another block took its place, stop tracking this position
						removelist.add(vectoriterator);
					}
				}
			} //set traversal done
			CreateMaintenanceModVariables.MapVariables.get(world).degradingblocks.removeAll(removelist); // remove everything unable to be degraded
			removelist.clear();
		} // main if
	}
}
