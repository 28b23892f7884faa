// Stand-in for Minecraft's ParticleTypes: the vanilla particles the code names (registered by the
// host under these ids).
package net.minecraft.core.particles;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParticleTypes {
	public static final Map<String, SimpleParticleType> VANILLA = new LinkedHashMap<>();
	public static final SimpleParticleType CRIT = add("crit"), f_123797_ = CRIT;
	public static final SimpleParticleType DRIPPING_WATER = add("dripping_water"), f_123803_ = DRIPPING_WATER;
	public static final SimpleParticleType POOF = add("poof"), f_123759_ = POOF;
	public static final SimpleParticleType LARGE_SMOKE = add("large_smoke"), SMOKE = add("smoke"), SPARK = add("electric_spark");
	public static final SimpleParticleType f_123756_ = add("explosion"), f_123769_ = add("splash");

	/**
	 * Only records the type under its id; Minecraft registers it in the particle registry.
	 */
	private static SimpleParticleType add(String id) {
		SimpleParticleType t = new SimpleParticleType(false);
		VANILLA.put(id, t);
		return t;
	}
}
