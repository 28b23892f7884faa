/*
 * Holds the deferred registry of particle types in the "create_maintenance" namespace, with a
 * single "spark" entry. SPARK resolves to the registered type only after REGISTRY has run its
 * suppliers.
 */
package net.mcreator.createmaintenance.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateMaintenanceModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "create_maintenance");
	public static final RegistryObject<SimpleParticleType> SPARK = REGISTRY.register("spark", () -> new SimpleParticleType(true));
}
