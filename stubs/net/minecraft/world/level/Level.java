// Stand-in for Minecraft's Level: blocks, block entities, entities, scheduled block ticks,
// redstone signals and neighbour updates, explosions, and logged sounds and particles.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;
import standin.Log;

public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final List<Object[]> scheduled = new ArrayList<>();
	private final Set<ChunkPos> loadedChunks = new HashSet<>();
	private final LevelData levelData = new LevelData();
	private final RandomSource random = new RandomSource();
	private final boolean clientSide;
	protected RecipeManager recipes;
	protected long time;

	public Level(boolean clientSide, RecipeManager recipes) {
		this.clientSide = clientSide;
		this.recipes = recipes;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public Map<BlockPos, BlockEntity> blockEntities() {
		return blockEntities;
	}

	/**
	 * setBlock: keeps or replaces the block entity; flag 1 updates the neighbours. A chunk is
	 * loaded, and ChunkEvent.Load posted, when a block is first set in it.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (loadedChunks.add(new ChunkPos(pos)))
			MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(getChunk(pos.getX() >> 4, pos.getZ() >> 4)));
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60799_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		BlockEntity be = blockEntities.get(pos);
		if (be != null && old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			be = null;
		}
		if (be != null)
			be.m_155250_(state);
		else if (state.m_60734_() instanceof EntityBlock eb) {
			be = eb.m_142194_(pos, state);
			if (be != null)
				blockEntities.put(pos, be);
		}
		if (old.m_60734_() != state.m_60734_()) {
			old.m_60734_().m_6810_(old, this, pos, state, false);
			state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		// Flags other than bit 1 are ignored; Minecraft's bit 2 also updates clients.
		if ((flags & 1) != 0)
			m_46672_(pos, state.m_60734_());
		return true;
	}

	/** updateNeighborsAt */
	public void m_46672_(BlockPos pos, Block source) {
		for (Direction d : Direction.values()) {
			BlockPos n = pos.m_121945_(d);
			BlockState s = m_8055_(n);
			s.m_60734_().m_6861_(s, this, n, source, pos, false);
		}
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		// Drop is ignored: nothing drops, unlike Minecraft.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** The power the block at pos gives toward the neighbour on side d of it. */
	private int signalFrom(BlockPos pos, Direction d) {
		BlockState s = m_8055_(pos);
		return s.m_60734_().m_6378_(s, this, pos, d);
	}

	/** hasNeighborSignal */
	public boolean m_276867_(BlockPos pos) {
		return m_277086_(pos) > 0;
	}

	/** getBestNeighborSignal */
	public int m_277086_(BlockPos pos) {
		int best = 0;
		// Power passed through solid blocks, which Minecraft counts, is missed.
		for (Direction d : Direction.values())
			best = Math.max(best, signalFrom(pos.m_121945_(d), d));
		return best;
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		// Duplicates queue here; Minecraft keeps one per position and block.
		scheduled.add(new Object[] { pos, block, time + delay });
	}

	/**
	 * Empty; Minecraft's server sends the change to clients.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	@Override
	public long dayTime() {
		return time;
	}

	public RecipeManager m_7465_() {
		return recipes;
	}

	public boolean hasChunk(int x, int z) {
		// Every chunk counts as loaded.
		return true;
	}

	public LevelChunk getChunk(int x, int z) {
		return new LevelChunk(this, new ChunkPos(x, z));
	}

	public List<Entity> entities() {
		return entities;
	}

	public boolean addFreshEntity(Entity e) {
		// Always adds; no Forge join event is posted.
		return entities.add(e);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_() && type.isInstance(e) && box.contains(e.m_20182_()) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	/** One game tick: scheduled block ticks that are due, then every entity. */
	public void tick() {
		time++;
		for (Object[] t : new ArrayList<>(scheduled)) {
			if ((long) t[2] > time)
				continue;
			scheduled.remove(t);
			BlockPos pos = (BlockPos) t[0];
			BlockState s = m_8055_(pos);
			if (s.m_60734_() == t[1] && this instanceof net.minecraft.server.level.ServerLevel sl)
				s.m_60734_().m_213897_(s, sl, pos, random);
		}
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	/** explode: logged; BLOCK and TNT break every block within the power's reach. */
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		Log.log(String.format("explosion at %.1f %.1f %.1f power %s (%s)", x, y, z, power, interaction.name().toLowerCase()));
		// MOB never breaks blocks here; Minecraft follows the mobGriefing rule.
		if (interaction == ExplosionInteraction.NONE || interaction == ExplosionInteraction.MOB)
			return;
		// Ignores block resistance and hurts no entity, unlike Minecraft.
		int r = (int) Math.ceil(power);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++)
					if (dx * dx + dy * dy + dz * dz <= power * power)
						m_46961_(BlockPos.m_274561_(x + dx, y + dy, z + dz), true);
	}

	public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		m_254849_(source, x, y, z, power, interaction);
	}

	/** addParticle: the host's one client makes it, as the client's copy of the caller would. */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		standin.Client.addParticle(particle, x, y, z, dx, dy, dz);
	}

	/** playSound */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only logged; Minecraft sends the sound to nearby players.
		Log.log("sound " + (sound == null ? null : sound.location()) + " at " + pos);
	}

	/** playLocalSound */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		m_5594_(null, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
