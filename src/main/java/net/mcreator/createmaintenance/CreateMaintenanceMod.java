/*
 * Boots the mod and runs delayed server work. The constructor registers this instance on the game
 * event bus and attaches each deferred registry, including the two recipe registers filled in the
 * static block, to the mod event bus, then registers the common config. Separately,
 * queueServerWork puts an action with a tick count into a shared queue. At the end of each server
 * tick, tick counts every entry down and runs the ones that reach zero.
 */
package net.mcreator.createmaintenance;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.createmaintenance.configuration.CreateMaintenanceConfigConfiguration;
import net.mcreator.createmaintenance.init.CreateMaintenanceModBlockEntities;
import net.mcreator.createmaintenance.init.CreateMaintenanceModBlocks;
import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.init.CreateMaintenanceModItems;
import net.mcreator.createmaintenance.init.CreateMaintenanceModParticleTypes;
import net.mcreator.createmaintenance.init.CreateMaintenanceModSounds;
import net.mcreator.createmaintenance.init.CreateMaintenanceModTabs;
import net.mcreator.createmaintenance.jei_recipes.MaintenanceRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("create_maintenance")
public class CreateMaintenanceMod {
	public static final String MODID = "create_maintenance";
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, MODID);

	static {
		// These entries must be added before the registers are attached to the mod bus at the end
		// of the constructor, and class loading runs this block first. The serializer and the type
		// share MaintenanceRecipe.Type.ID as their name.
		RECIPE_SERIALIZERS.register(MaintenanceRecipe.Type.ID, () -> MaintenanceRecipe.Serializer.INSTANCE);
		RECIPE_TYPES.register(MaintenanceRecipe.Type.ID, () -> MaintenanceRecipe.Type.INSTANCE);
	}

	public CreateMaintenanceMod() {
		// The tick method is an instance method, so the instance itself has to be registered for
		// it to receive ServerTickEvent.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CreateMaintenanceModSounds.REGISTRY.register(bus);
		CreateMaintenanceModBlocks.REGISTRY.register(bus);
		CreateMaintenanceModBlockEntities.REGISTRY.register(bus);
		CreateMaintenanceModItems.REGISTRY.register(bus);
		CreateMaintenanceModEntities.REGISTRY.register(bus);
		CreateMaintenanceModTabs.REGISTRY.register(bus);
		CreateMaintenanceModParticleTypes.REGISTRY.register(bus);
		RECIPE_SERIALIZERS.register(bus);
		RECIPE_TYPES.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CreateMaintenanceConfigConfiguration.SPEC);
	}

	/**
	 * Each entry pairs an action with the server ticks still left before it runs, and tick lowers
	 * that value in place. The concurrent queue lets work be added while tick walks the queue
	 * without the walk throwing.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action after the given number of server ticks, at the end of a server tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so one server tick lowers each count once, not twice.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Counts are lowered first and due entries are only gathered here, so an action that
			// queues new work cannot change the queue mid-walk. Example: queueServerWork(3, r)
			// stores 3, which becomes 2, 1 and then 0 over the next three ticks, so r runs at the
			// end of the third tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due actions run in queue order, which is the order they were added. Any work they
			// queue starts its countdown on the next tick.
			actions.forEach(e -> e.getKey().run());
			// Removal comes after running, so finished entries are gone before the next tick.
			// Entries are matched by equals on their action and count.
			workQueue.removeAll(actions);
		}
	}
}
