// Stand-in for Minecraft's Entity: position, level, type, synched and Forge persistent data,
// saving to and loading from NBT, ticking and removal.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot;
	private boolean removed, invulnerable, noGravity, sprinting;
	protected boolean onGround;
	private CompoundTag persistentData = new CompoundTag();
	private UUID uuid = UUID.randomUUID();
	private final RandomSource random = new RandomSource();
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	protected void m_8097_() {
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public ChunkPos chunkPosition() {
		return new ChunkPos(m_20183_());
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public Direction m_6350_() {
		return new Direction[] { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST }[Math.floorMod(Math.round(yRot / 90f), 4)];
	}

	public double m_20238_(Vec3 p) {
		return m_20182_().m_82557_(p);
	}

	public RandomSource m_217043_() {
		return random;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/**
	 * Ignores the step height, which Minecraft stores.
	 */
	public void m_274367_(float step) {
	}

	public boolean m_213877_() {
		return removed;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_142687_(RemovalReason reason) {
		// Records only the flag, dropping the reason Minecraft's remove keeps.
		removed = true;
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	/** tick */
	public void m_8119_() {
		// Counts the tick here; in Minecraft the server level raises tickCount before calling
		// tick.
		tickCount++;
		m_6075_();
	}

	/** baseTick */
	public void m_6075_() {
	}

	public void m_6210_() {
	}

	public EntityDimensions m_6972_(Pose pose) {
		return new EntityDimensions(type.width, type.height);
	}

	public double m_6048_() {
		return type.height * 0.75;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	/**
	 * Returns true whenever not invulnerable and ignores amount; Minecraft's base Entity always
	 * returns false.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		return !invulnerable;
	}

	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	/**
	 * Skips the client-side check and pickup delay of Minecraft's version.
	 */
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_())
			return null;
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.addFreshEntity(item);
		return item;
	}

	/** interact: a player right-clicks this entity. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	/** saveWithoutId: the data that `data get entity` shows. */
	public CompoundTag m_20240_(CompoundTag tag) {
		// Writes far fewer keys than Minecraft, and UUID as text rather than four ints.
		ListTag pos = new ListTag();
		for (double d : new double[] { x, y, z })
			pos.add(DoubleTag.valueOf(d));
		tag.put("Pos", pos);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128359_("UUID", uuid.toString());
		if (!persistentData.m_128456_())
			tag.put("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	/** load: what `summon` and `data merge entity` give. */
	public void m_20258_(CompoundTag tag) {
		if (tag.get("Pos") instanceof ListTag pos && pos.size() == 3)
			m_6034_(((net.minecraft.nbt.NumericTag) pos.get(0)).getAsDouble(), ((net.minecraft.nbt.NumericTag) pos.get(1)).getAsDouble(),
					((net.minecraft.nbt.NumericTag) pos.get(2)).getAsDouble());
		// Leaves UUID unread, where Minecraft's load restores it.
		invulnerable = tag.m_128471_("Invulnerable");
		if (tag.m_128441_("ForgeData"))
			persistentData = (CompoundTag) tag.m_128469_("ForgeData").m_6426_();
		m_7378_(tag);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return LazyOptional.empty();
	}

	@Override
	public String toString() {
		return BuiltInRegistries.ENTITY_TYPE.getKey(type) + String.format("[%.2f, %.2f, %.2f]", x, y, z);
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
