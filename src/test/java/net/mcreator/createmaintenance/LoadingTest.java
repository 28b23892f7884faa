/*
 * Starts the host once for the whole class, in a static temporary directory shared by all its
 * tests, and checks that the mod's content is in place. It checks the per-registry counts under
 * create_maintenance, the creative tab's item order, the recipe serializer, the machinesWear game
 * rule, the regeneratewearing command, the drone's attribute value and that each mod entity type
 * has attributes.
 */
package net.mcreator.createmaintenance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.init.CreateMaintenanceModGameRules;
import net.mcreator.createmaintenance.init.CreateMaintenanceModTabs;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import standin.Host;

/** The host loads the mod from its mods.toml and the registries hold its content. */
class LoadingTest {
	@TempDir
	static Path game;

	@BeforeAll
	static void start() {
		Play.start(game);
	}

	/**
	 * Counts the registry keys whose m_135827_ is create_maintenance, whatever their path.
	 */
	private static long count(Registry<?> registry) {
		return registry.entries().keySet().stream().filter(id -> id.m_135827_().equals("create_maintenance")).count();
	}

	@Test
	void registriesHoldTheModsContent() {
		// Comparing one list puts all six counts into a single failure message. The order is
		// blocks, items, block entity types, entity types, sound events, particle types.
		assertEquals(List.of(6L, 17L, 4L, 10L, 13L, 1L), List.of(count(BuiltInRegistries.BLOCK), count(BuiltInRegistries.ITEM), count(BuiltInRegistries.BLOCK_ENTITY_TYPE),
				count(BuiltInRegistries.ENTITY_TYPE), count(BuiltInRegistries.SOUND_EVENT), count(BuiltInRegistries.PARTICLE_TYPE)));
		// List equality checks the tab's order as well as its contents.
		assertEquals(List.of("create_maintenance:broken_basin", "create_maintenance:hammer", "create_maintenance:spanner", "create_maintenance:welder", "create_maintenance:smoke_detector",
				"create_maintenance:warning_siren", "create_maintenance:aluminum_rotor", "create_maintenance:drone_rotor", "create_maintenance:drone_core",
				"create_maintenance:repair_drone_item", "create_maintenance:drone_platform", "create_maintenance:broken_drone_core"),
				CreateMaintenanceModTabs.CREATE_MAINTENANCE_TAB.get().m_260957_().stream().map(s -> s.m_41720_().toString()).toList());
		assertEquals(1, count(BuiltInRegistries.RECIPE_SERIALIZER));
		assertTrue(Host.level.m_6106_().m_5470_().m_46207_(CreateMaintenanceModGameRules.MACHINES_WEAR));
		assertTrue(Host.server.m_129892_().m_82094_().getRoot().getChildren().stream().anyMatch(n -> n.getName().equals("regeneratewearing")));
		assertEquals(5.0, LivingEntity.ATTRIBUTES.get(CreateMaintenanceModEntities.REPAIR_DRONE.get()).get(Attributes.f_22276_));
		// allMatch is true on an empty stream, so this check rests on the 10 entity types counted
		// above.
		assertTrue(BuiltInRegistries.ENTITY_TYPE.entries().entrySet().stream().filter(e -> e.getKey().m_135827_().equals("create_maintenance"))
				.allMatch(e -> LivingEntity.ATTRIBUTES.containsKey(e.getValue())));
	}
}
