/*
 * Handles a command aimed at one block position. It reads the "pos" argument and compares the
 * block there against a fixed list of Create blocks, plus tfmg blocks when that mod is loaded. On
 * a match it runs a summon command centred on that block, spawning the matching invulnerable
 * create_maintenance entity. Every coordinate is parsed again from the command context through a
 * throwaway anonymous object, so no position is stored, and each test and each summon source does
 * its own parsing. Summoning happens only when the world is a ServerLevel; the closing message to
 * a player is sent whether or not any block matched.
 */
package net.mcreator.createmaintenance.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no state; all work happens in the static execute call, so callers need no instance and
 * nothing carries over between invocations.
 */
public class RegenerateProcedure {
	/**
	 * The arguments context must hold a block-position argument named "pos", and every test below
	 * reads it. The entity parameter serves only the null guard and the closing player message;
	 * none of the summons use it, since they are placed at the parsed block rather than at the
	 * caller.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity ends the call before any world lookup or summon, so a command run without
		// an entity source changes nothing and reports nothing.
		if (entity == null)
			return;
		// First of the independent block tests. The three anonymous getters below yield the x, y
		// and z of "pos", those build a BlockPos, and the block the world reports there is
		// compared by reference against the block registered as create:basin. The tests are
		// separate ifs rather than an else chain, so each one reads the world again, and
		// reordering them does not change which test gets to run.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					// Each getter parses the "pos" argument anew from the context. The nine parses
					// inside one test and its summon all go through the same context, so they
					// resolve to the same position as long as parsing succeeds.
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					// A parse failure is only printed as a stack trace. It is not rethrown, so the
					// command carries on with the fallback value returned below instead of
					// aborting.
					e.printStackTrace();
				}
				// Fallback coordinate after a failed parse. The getters fail independently, so a
				// single bad axis turns into 0 on that axis while the others keep their parsed
				// values, and the test then looks at a block near the world origin.
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:basin"))) {
			// Only a ServerLevel gives access to the server that runs the summon command; in any
			// other world the match is silently ignored, and the player message at the end is
			// still sent.
			if (world instanceof ServerLevel _level) {
				// Builds a command source positioned at the block centre with permission level 4,
				// an empty text name and display name, and a null entity, then runs the summon
				// string through the server's command dispatcher. Because "~ ~ ~" in the command
				// is relative to this source, the new entity appears at that centre rather than at
				// the player who issued the command.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							// The half-block offsets move the source from the block's minimum
							// corner to its middle. For example, pos 10 64 -3 gives a source at
							// 10.5, 64.5, -2.5, which lies inside block -3 on z because that block
							// spans -3 to -2.
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								// When this parse fails, the fallback 0 plus the offset puts the
								// source at 0.5 on this axis, so the summon lands at the origin
								// column, which may not be where the matched block is.
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:basin_destroyer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		// Repeats the same lookup for create:steam_engine. A match leads to the
		// steam_engine_kaboomer summon, built the same way as the basin case.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:steam_engine"))) {
			if (world instanceof ServerLevel _level) {
				// Identical source setup to the basin summon; only the entity id in the command
				// string differs.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:steam_engine_kaboomer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		// The windmill bearing test. A match spawns windmill_kaboomer at the bearing block's
		// centre, not at any sails attached to it.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:windmill_bearing"))) {
			if (world instanceof ServerLevel _level) {
				// Same centred, level-4 source as the other summons, so this command also runs no
				// matter what permission the original caller had.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:windmill_kaboomer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		// Accepts either create:water_wheel or create:large_water_wheel, and both lead to one
		// summon of waterwheel_kaboomer. The || short-circuits, so the second lookup and its three
		// parses only run when the first comparison fails.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:water_wheel"))
				|| world.m_8055_(BlockPos.m_274561_(new Object() {
					// Second operand of the water-wheel test. It parses "pos" again instead of
					// reusing the first result, so when the first parse failed it falls back to 0
					// again on its own.
					public double getX() {
						try {
							return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
							} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return 0;
					}
				}.getX(), new Object() {
					public double getY() {
						try {
							return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
							} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return 0;
					}
				}.getY(), new Object() {
					public double getZ() {
						try {
							return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
							} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return 0;
					}
				}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:large_water_wheel"))) {
			// The shared water-wheel summon. A match from either wheel id produces exactly one
			// entity, because the two ids feed a single if.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:waterwheel_kaboomer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		// The five tfmg tests below run only when a mod with id tfmg is loaded. That keeps their
		// registry lookups and world reads out of games without it; the brace opened here closes
		// just before the player message.
		if (ModList.get().isLoaded("tfmg")) {
		// The tfmg:steel_distillation_output test. A match spawns the entity named plainly
		// kaboomer, while the other tfmg blocks spawn their own prefixed variants.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:steel_distillation_output"))) {
			if (world instanceof ServerLevel _level) {
				// Same centred, level-4 command source as every other branch; only the summoned id
				// differs.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:kaboomer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		// The tfmg:regular_engine test. It spawns engine_kaboomer, the same entity used by the
		// turbine and radial engine tests below.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:regular_engine"))) {
			if (world instanceof ServerLevel _level) {
				// Shares its command string with the turbine and radial engine branches, so a
				// change to the engine_kaboomer summon has to be made in all three places.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:engine_kaboomer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		// The tfmg:turbine_engine test. It reuses engine_kaboomer rather than having an entity of
		// its own.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:turbine_engine"))) {
			if (world instanceof ServerLevel _level) {
				// The same engine_kaboomer summon again, centred on the turbine engine block.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:engine_kaboomer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		// The tfmg:radial_engine test, the third block that maps to engine_kaboomer.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:radial_engine"))) {
			if (world instanceof ServerLevel _level) {
				// The last of the three engine_kaboomer summons, placed at the radial engine's
				// block centre.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:engine_kaboomer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		// The tfmg:large_engine test. Unlike the smaller engines, it spawns
		// diesel_engine_kaboomer.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:large_engine"))) {
			if (world instanceof ServerLevel _level) {
				// Summons diesel_engine_kaboomer from the same centred, permission-4 source used
				// everywhere else.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:diesel_engine_kaboomer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		// The tfmg:simple_large_engine test, the last check inside the tfmg gate. It maps to
		// sl_engine_kaboomer.
		if (world.m_8055_(BlockPos.m_274561_(new Object() {
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
					} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ())).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:simple_large_engine"))) {
			if (world instanceof ServerLevel _level) {
				// Final summon in the chain. Nothing after it depends on whether any of the
				// earlier tests matched.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(new Object() {
							public double getX() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getX() + (0.5), new Object() {
							public double getY() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getY() + (0.5), new Object() {
							public double getZ() {
								try {
									return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
									} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return 0;
							}
						}.getZ() + (0.5)),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon create_maintenance:sl_engine_kaboomer ~ ~ ~ {Invulnerable:1b}"));
			}
		}
		}
		// Runs after every test, whatever their outcomes. A Player entity gets the "Regeneration
		// Attempted!" text when the check on its level returns false, even if no block matched,
		// the world was not a ServerLevel, or "pos" failed to parse.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Regeneration Attempted!"), false);
	}
}
