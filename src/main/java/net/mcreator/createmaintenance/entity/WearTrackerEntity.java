/*
 * Each subclass supplies only its two procedure calls, and this class fixes when they run.
 * finalizeSpawn calls onInitialSpawn after the vanilla spawn setup, and baseTick calls onTick with
 * the current position after vanilla ticking. The spawn packet goes through Forge so that clients
 * can build the modded entity.
 */
package net.mcreator.createmaintenance.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * What the nine wear trackers share: a mob sitting in its machine that never despawns, runs its
 * spawn procedure once it has spawned and its tick procedure on every tick.
 */
public abstract class WearTrackerEntity extends PathfinderMob {
	protected WearTrackerEntity(EntityType<? extends WearTrackerEntity> type, Level world) {
		super(type, world);
		// Gives no experience on death, leaves the AI switched on, and marks the mob persistent so
		// it is kept with its chunk.
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	/**
	 * Runs the tracker's OnInitialEntitySpawn procedure.
	 */
	protected abstract void onInitialSpawn(LevelAccessor world);

	/**
	 * Runs the tracker's OnEntityTickUpdate procedure.
	 */
	protected abstract void onTick(LevelAccessor world, double x, double y, double z);

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawn packet lets clients build the entity from its modded type, which is what
		// each subclass's PlayMessages.SpawnEntity constructor serves.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Distance to players has no effect: the mob is never removed for being far away.
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The vanilla setup runs first and its result is returned unchanged, so the procedure sees
		// an initialized mob. Entities loaded from a save do not go through finalizeSpawn, so the
		// procedure does not run again for them.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		onInitialSpawn(world);
		return retval;
	}

	@Override
	public void m_6075_() {
		// Vanilla ticking runs first, then the procedure with this tick's coordinates. baseTick
		// runs on client and server, so the procedure is called on both.
		super.m_6075_();
		onTick(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Returns the default mob attribute builder with no changes.
		return Mob.m_21552_();
	}
}
