// Stand-in for Minecraft's LevelAccessor: what the procedures call on a world.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_46961_(BlockPos pos, boolean drop);

	boolean m_5776_();

	LevelData m_6106_();

	RandomSource m_213780_();

	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	long dayTime();

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}

	default boolean isClientSide() {
		return m_5776_();
	}

	default boolean isEmptyBlock(BlockPos pos) {
		return m_8055_(pos).m_60799_();
	}

	/**
	 * Every position counts as loaded here, unlike Minecraft.
	 */
	default boolean hasChunkAt(BlockPos pos) {
		return true;
	}

	/**
	 * An empty set of registries, unlike a real level's.
	 */
	default RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}
}
