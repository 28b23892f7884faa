/*
 * Declares the mod's sound events through one deferred registry in the "create_maintenance"
 * namespace, thirteen in all. Each SoundEvent is created by its supplier only when REGISTRY runs,
 * and each RegistryObject field is the handle that then resolves to it.
 */
package net.mcreator.createmaintenance.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateMaintenanceModSounds {
	/**
	 * get() on any field below fails until this register has run its suppliers.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "create_maintenance");
	/**
	 * In every entry the registry name matches the path of the ResourceLocation handed to
	 * SoundEvent.m_262824_, both under "create_maintenance"; changing one without the other leaves
	 * the registry entry and the event's own location with different names.
	 */
	public static final RegistryObject<SoundEvent> HAMMERSOUND = REGISTRY.register("hammersound", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "hammersound")));
	public static final RegistryObject<SoundEvent> WRENCHSOUND = REGISTRY.register("wrenchsound", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "wrenchsound")));
	public static final RegistryObject<SoundEvent> WELDERSOUND = REGISTRY.register("weldersound", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "weldersound")));
	public static final RegistryObject<SoundEvent> SIRENBLAIR = REGISTRY.register("sirenblair", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "sirenblair")));
	public static final RegistryObject<SoundEvent> SIRENRING = REGISTRY.register("sirenring", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "sirenring")));
	public static final RegistryObject<SoundEvent> SIRENRING2 = REGISTRY.register("sirenring2", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "sirenring2")));
	/**
	 * The drone sounds are split: DRONE_PASSIVE, DRONE_HURT and DRONE_FLY here, then DRONE_FLY2
	 * and DRONE_PASSIVE2 after the platform pair. Each "2" entry is its own registry entry with
	 * its own location, not a variant of the entry without the suffix.
	 */
	public static final RegistryObject<SoundEvent> DRONE_PASSIVE = REGISTRY.register("drone_passive", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "drone_passive")));
	public static final RegistryObject<SoundEvent> DRONE_HURT = REGISTRY.register("drone_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "drone_hurt")));
	public static final RegistryObject<SoundEvent> DRONE_FLY = REGISTRY.register("drone_fly", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "drone_fly")));
	public static final RegistryObject<SoundEvent> PLATFORM_ON = REGISTRY.register("platform_on", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "platform_on")));
	public static final RegistryObject<SoundEvent> PLATFORM_OFF = REGISTRY.register("platform_off", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "platform_off")));
	public static final RegistryObject<SoundEvent> DRONE_FLY2 = REGISTRY.register("drone_fly2", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "drone_fly2")));
	public static final RegistryObject<SoundEvent> DRONE_PASSIVE2 = REGISTRY.register("drone_passive2", () -> SoundEvent.m_262824_(new ResourceLocation("create_maintenance", "drone_passive2")));
}
