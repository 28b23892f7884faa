/*
 * Reacts to a block being placed by an entity: the block now at that position is compared against
 * a fixed set of Create and TFMG blocks, and each match runs a summon command that spawns an
 * invulnerable create_maintenance entity centred on the block. The event handler and the public
 * overload both feed coordinates into one private routine, so other code can trigger the same
 * spawning for any position. Nothing happens unless the level is a ServerLevel.
 */
package net.mcreator.createmaintenance.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registration on the Forge event bus is what makes onBlockPlace fire for every entity block
 * placement.
 */
@Mod.EventBusSubscriber
public class PlacementProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Integer block coordinates are widened to doubles here, and the placed block is read back
		// from the level rather than taken from the event.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	/**
	 * Entry point for callers without an event; fractional coordinates are floored to a block
	 * position by BlockPos.m_274561_, so (-2.5, 64, 0.7) checks block (-3, 64, 0).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	/**
	 * Each block check is a separate if rather than else-if and re-reads the block state each
	 * time; the spawn point is the block centre, e.g. a block at (10, 64, -3) summons at (10.5,
	 * 64.5, -2.5).
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:steel_distillation_output"))) {
			// Commands only run on the server; the source has permission level 4, sits at the
			// block centre and has zero rotation, so ~ ~ ~ resolves to that centre, and the
			// {Invulnerable:1b} tag stops the spawned entity from taking damage.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:kaboomer ~ ~ ~ {Invulnerable:1b}");
		}
		// Create basins get their own basin_destroyer entity rather than a kaboomer.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:basin"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:basin_destroyer ~ ~ ~ {Invulnerable:1b}");
		}
		// Regular, turbine and radial TFMG engines all summon the same engine_kaboomer type.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:regular_engine"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:engine_kaboomer ~ ~ ~ {Invulnerable:1b}");
		}
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:turbine_engine"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:engine_kaboomer ~ ~ ~ {Invulnerable:1b}");
		}
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:radial_engine"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:engine_kaboomer ~ ~ ~ {Invulnerable:1b}");
		}
		// Large and simple large engines each summon a distinct entity type, unlike the three
		// smaller engines above.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:large_engine"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:diesel_engine_kaboomer ~ ~ ~ {Invulnerable:1b}");
		}
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfmg:simple_large_engine"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:sl_engine_kaboomer ~ ~ ~ {Invulnerable:1b}");
		}
		// Create's steam engine and windmill bearing each map to their own kaboomer variant.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:steam_engine"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:steam_engine_kaboomer ~ ~ ~ {Invulnerable:1b}");
		}
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:windmill_bearing"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:windmill_kaboomer ~ ~ ~ {Invulnerable:1b}");
		}
		// Both water wheel sizes are matched in one condition and share the waterwheel_kaboomer
		// type.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:water_wheel"))
				|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create:large_water_wheel"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"summon create_maintenance:waterwheel_kaboomer ~ ~ ~ {Invulnerable:1b}");
		}
	}
}
