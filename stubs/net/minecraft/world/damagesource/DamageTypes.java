// Stand-in for Minecraft's DamageTypes: the damage type keys the code names.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	/**
	 * Ids here copy the field names, not Minecraft's damage type ids.
	 */
	public static final ResourceKey<DamageType> f_268671_ = ResourceKey.create("f_268671_");
	public static final ResourceKey<DamageType> f_268585_ = ResourceKey.create("f_268585_");
	public static final ResourceKey<DamageType> f_268450_ = ResourceKey.create("f_268450_");
	public static final ResourceKey<DamageType> f_268482_ = ResourceKey.create("f_268482_");
	public static final ResourceKey<DamageType> GENERIC_KILL = ResourceKey.create("generic_kill");
	public static final ResourceKey<DamageType> EXPLOSION = ResourceKey.create("explosion");
}
