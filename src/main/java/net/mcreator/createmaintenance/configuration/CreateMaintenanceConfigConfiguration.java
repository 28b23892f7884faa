/*
 * Defines the mod's configuration as one ForgeConfigSpec built once in a static initializer. It
 * holds toggles for which machines wear out, lifetimes in ticks, per-use repair amounts for
 * hammer, spanner and welder, and item ids for basin upgrades. Each push/pop pair opens and closes
 * a named section, so keys are grouped under those titles in the config file. The public
 * ConfigValue fields are the handles other code reads settings through, and SPEC is the finished
 * spec built from them.
 */
package net.mcreator.createmaintenance.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CreateMaintenanceConfigConfiguration {
	/**
	 * Used only by the static block below; every define must run before the build() call that
	 * produces SPEC, or the key is not part of it.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Assigned last, from BUILDER.build(), once every section has been popped.
	 */
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BASINS_WEAR;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENGINES_WEAR;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DISTILLATION_WEAR;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WATERWHEELS_WEAR;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WINDMILLS_WEAR;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BASIN_UPGRADE;
	public static final ForgeConfigSpec.ConfigValue<Double> BASIN_LIFE;
	public static final ForgeConfigSpec.ConfigValue<Double> SMALL_ENGINE_LIFE;
	public static final ForgeConfigSpec.ConfigValue<Double> LARGE_ENGINE_LIFE;
	public static final ForgeConfigSpec.ConfigValue<Double> SL_ENGINE_LIFE;
	public static final ForgeConfigSpec.ConfigValue<Double> STEAM_ENGINE_LIFE;
	public static final ForgeConfigSpec.ConfigValue<Double> DISTILLATION_LIFE;
	public static final ForgeConfigSpec.ConfigValue<Double> WATERWHEEL_LIFE;
	public static final ForgeConfigSpec.ConfigValue<Double> WINDMILL_LIFE;
	public static final ForgeConfigSpec.ConfigValue<Double> UP_BASIN_LIFE;
	public static final ForgeConfigSpec.ConfigValue<Double> BASIN_HAMMER;
	public static final ForgeConfigSpec.ConfigValue<Double> STEAM_ENGINE_HAMMER;
	public static final ForgeConfigSpec.ConfigValue<Double> WINDMILL_HAMMER;
	public static final ForgeConfigSpec.ConfigValue<Double> WATERWHEEL_HAMMER;
	public static final ForgeConfigSpec.ConfigValue<Double> SMALL_ENGINE_SPANNER;
	public static final ForgeConfigSpec.ConfigValue<Double> DISTILLATION_SPANNER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WELDER_BASIN_REPAIR;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WELDER_STEAM_ENGINE_REPAIR;
	public static final ForgeConfigSpec.ConfigValue<Double> BASIN_WELDER;
	public static final ForgeConfigSpec.ConfigValue<Double> SMALL_ENGINE_WELDER;
	public static final ForgeConfigSpec.ConfigValue<Double> LARGE_ENGINE_WELDER;
	public static final ForgeConfigSpec.ConfigValue<Double> SL_ENGINE_WELDER;
	public static final ForgeConfigSpec.ConfigValue<Double> DISTILLATION_WELDER;
	public static final ForgeConfigSpec.ConfigValue<Double> STEAM_ENGINE_WELDER;
	public static final ForgeConfigSpec.ConfigValue<Double> UP_BASIN_WELDER;
	public static final ForgeConfigSpec.ConfigValue<String> BASIN_UPGRADE_ITEM;
	public static final ForgeConfigSpec.ConfigValue<String> UPGRADED_BASIN_REPAIR_ITEM;
	static{

		// Each push below is closed by a pop before the next push, so sections sit side by side
		// and none is nested in another.
		BUILDER.push("Feature Toggles");

		// The quoted key, not the field name, is what the config file stores, so changing the text
		// leaves values players already set under the old key unread.
		BASINS_WEAR = BUILDER.define("Basins Wear", true);

		// The comment string is kept with the key and written above it in the config file.
		ENGINES_WEAR = BUILDER.comment("includes all engines, tfmg and steam").define("Engines Wear", true);

		DISTILLATION_WEAR = BUILDER.define("Distillation Outputs Wear", true);

		WATERWHEELS_WEAR = BUILDER.define("Waterwheels Wear", true);

		WINDMILLS_WEAR = BUILDER.define("Windmills Wear", true);

		BASIN_UPGRADE = BUILDER.define("Basins Can Be Upgraded", true);

		BUILDER.pop();

		// Lifetime keys are typed Double because their defaults are doubles; 25000.0 for a basin
		// is 25000 ticks, about 20.8 minutes at the standard 20 ticks per second.
		BUILDER.push("Lifetimes (how many ticks blocks run/can be used before breaking)");

		BASIN_LIFE = BUILDER.comment("For basins").define("Basin Lifetime", 25000.0D);

		SMALL_ENGINE_LIFE = BUILDER.comment("For regular/radial/turbine engines").define("Small Engine Lifetime", 20000.0D);

		LARGE_ENGINE_LIFE = BUILDER.comment("For large engines").define("Large Engine Lifetime", 20000.0D);

		SL_ENGINE_LIFE = BUILDER.comment("For simple large engines").define("Simple Large Engine Lifetime", 17000.0D);

		STEAM_ENGINE_LIFE = BUILDER.comment("For steam engines").define("Steam Engine Lifetime", 20000.0D);

		DISTILLATION_LIFE = BUILDER.comment("For distillation outputs").define("Distillation Output Lifetime", 20000.0D);

		WATERWHEEL_LIFE = BUILDER.comment("For water wheels").define("Waterwheel Lifetime", 17000.0D);

		WINDMILL_LIFE = BUILDER.comment("For windmill bearings").define("Windmill Lifetime", 25000.0D);

		UP_BASIN_LIFE = BUILDER.comment("For upgraded basins").define("Upgraded Basin Lifetime", 28000.0D);

		BUILDER.pop();

		// Per the section title, each use reverts this many ticks of wear: a basin that has run
		// 6400 of its 25000 ticks is back to full after two hammer uses of 3200.
		BUILDER.push("Hammer Variables (how many ticks hammer reverts per use)");

		BASIN_HAMMER = BUILDER.comment("For basin").define("Basin Hammer Repair Effect", 3200.0D);

		STEAM_ENGINE_HAMMER = BUILDER.comment("For steam engines").define("Steam Engine Hammer Repair Effect", 2500.0D);

		// Windmill and waterwheel hammer values are the only repair amounts for those machines
		// defined in this file.
		WINDMILL_HAMMER = BUILDER.comment("For windmills, also affects time until they become unremovable").define("Windmill Hammer Repair Effect", 1500.0D);

		WATERWHEEL_HAMMER = BUILDER.comment("For water wheels, also affects time until they become unremovable").define("Waterwheel Hammer Repair Effect", 500.0D);

		BUILDER.pop();

		BUILDER.push("Spanner Variables (how many ticks spanner reverts per use)");

		// Only small engines and distillation outputs get a spanner amount here; large, simple
		// large and steam engines have none.
		SMALL_ENGINE_SPANNER = BUILDER.comment("For regular/radial/turbine engines").define("Small Engine Spanner Repair Effect", 1500.0D);

		DISTILLATION_SPANNER = BUILDER.comment("For distillation outputs").define("Distillation Output Spanner Repair Effect", 300.0D);

		BUILDER.pop();

		// These Boolean keys sit apart from the welder amounts below, so welder repair of basins
		// or steam engines can be switched off while their amounts stay set.
		BUILDER.push("Welder Toggles");

		WELDER_BASIN_REPAIR = BUILDER.comment("self-explanatory").define("Welders Repair Basins", true);

		WELDER_STEAM_ENGINE_REPAIR = BUILDER.comment("self-explanatory").define("Welders Repair Steam Engines", true);

		BUILDER.pop();

		BUILDER.push("Welder Variables (how many ticks welder reverts per use, also affects time until machines become unremovable)");

		// With defaults, a fully worn basin of 25000 ticks takes five welds of 5000 to restore,
		// against eight hammer uses of 3200.
		BASIN_WELDER = BUILDER.comment("For basin").define("Basin Welder Repair Effect", 5000.0D);

		SMALL_ENGINE_WELDER = BUILDER.comment("For regular/radial/turbine engines").define("Small Engine Welder Repair Effect", 5000.0D);

		LARGE_ENGINE_WELDER = BUILDER.comment("For large engines").define("Large Engine Welder Repair Effect", 5000.0D);

		SL_ENGINE_WELDER = BUILDER.comment("For simple large engines").define("Small Large Engine Welder Repair Effect", 2000.0D);

		DISTILLATION_WELDER = BUILDER.comment("For distillation outputs").define("Distillation Output Welder Repair Effect", 2000.0D);

		STEAM_ENGINE_WELDER = BUILDER.comment("For steam engines").define("Steam Engine Welder Repair Effect", 3200.0D);

		// The upgraded basin's 6500 exceeds the plain basin's 5000, matching its longer 28000
		// lifetime: about 4.3 welds from fully worn.
		UP_BASIN_WELDER = BUILDER.comment("For upgraded basin").define("Upgraded Basin Welder Repair Effect", 6500.0D);

		BUILDER.pop();

		BUILDER.push("Upgrades");

		// Defaults are item ids in namespace:path form; define with a String default accepts any
		// string, so the id is not checked against the item registry here.
		BASIN_UPGRADE_ITEM = BUILDER.comment("What item, when paired with welder, upgrades basins").define("Basin Upgrade Item", "tfmg:aluminum_block");

		UPGRADED_BASIN_REPAIR_ITEM = BUILDER.comment("What item, when paired with welder, repairs upgraded basins").define("Upgraded Basin Repair Item", "tfmg:aluminum_sheet");

		BUILDER.pop();

		// build() turns every key and section defined above into SPEC; it has to come after the
		// last pop so no section is left open.
		SPEC = BUILDER.build();

	}
}
