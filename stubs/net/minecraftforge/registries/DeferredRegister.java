// Stand-in for Forge's DeferredRegister: entries are built from their suppliers when the host
// fires the RegisterEvent of their registry on the mod bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Registry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
		return new DeferredRegister<>(BuiltInRegistries.byKey(key), modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		// A repeated name is kept as a second entry, unlike Forge, which throws on a duplicate
		// registration.
		RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put((RegistryObject<T>) ro, supplier);
		return ro;
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, e -> {
			if (e.getRegistry() == registry)
				entries.forEach((ro, s) -> ro.value = registry.register(ro.getId(), s.get()));
		});
	}
}
