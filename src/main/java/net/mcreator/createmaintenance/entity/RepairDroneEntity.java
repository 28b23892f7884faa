/*
 * Defines a GeckoLib-animated flying mob with a three-slot item inventory, whose spawn, tick,
 * right-click, death and roaming rules are handed to separate procedure classes. Every AI goal
 * checks RepairDroneRoamConditionProcedure both before it starts and while it runs, so that one
 * procedure can switch all of the drone's wandering on or off. The texture name, three boolean
 * flags and the inventory are written to the entity's CompoundTag and read back from it. Two
 * animation controllers share the public animationprocedure field: movement loops play while it
 * holds "empty", and any other value plays once on the procedure controller, after which the field
 * is reset to "empty".
 */
package net.mcreator.createmaintenance.entity;

import javax.annotation.Nullable;

import net.mcreator.createmaintenance.init.CreateMaintenanceModEntities;
import net.mcreator.createmaintenance.init.CreateMaintenanceModItems;
import net.mcreator.createmaintenance.procedures.RepairDroneEntityDiesProcedure;
import net.mcreator.createmaintenance.procedures.RepairDroneOnEntityTickUpdateProcedure;
import net.mcreator.createmaintenance.procedures.RepairDroneOnInitialEntitySpawnProcedure;
import net.mcreator.createmaintenance.procedures.RepairDroneRightClickedOnEntityProcedure;
import net.mcreator.createmaintenance.procedures.RepairDroneRoamConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RepairDroneEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Six synced values keyed to this class; m_8097_ gives each its default. Of these, only
	 * TEXTURE and the three DATA_ flags are saved to the tag, so SHOOT and ANIMATION go back to
	 * their defaults after a reload.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(RepairDroneEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(RepairDroneEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(RepairDroneEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_lockedon = SynchedEntityData.m_135353_(RepairDroneEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_repairing = SynchedEntityData.m_135353_(RepairDroneEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_detectedentity = SynchedEntityData.m_135353_(RepairDroneEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * Built from this entity and handed to GeckoLib through getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Welding material: slot 0 heavy plates, 1 brass sheets, 2 the upgraded basin repair item.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(3);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Any code may set this to a GeckoLib animation name to play that animation once. The sentinel
	 * "empty" means none is pending; procedurePredicate writes "empty" back when the animation
	 * ends, and movementPredicate stops while it holds anything else.
	 */
	public String animationprocedure = "empty";

	/**
	 * Ignores the packet and builds the drone from the registered REPAIR_DRONE type, so both
	 * constructors end up in the same setup.
	 */
	public RepairDroneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreateMaintenanceModEntities.REPAIR_DRONE.get(), world);
	}

	/**
	 * The FlyingMoveControl set here works with the FlyingPathNavigation returned by m_6037_, so
	 * both path planning and steering treat the drone as a flier.
	 */
	public RepairDroneEntity(EntityType<RepairDroneEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "drone_texture_final");
		this.f_19804_.m_135372_(DATA_lockedon, false);
		this.f_19804_.m_135372_(DATA_repairing, false);
		this.f_19804_.m_135372_(DATA_detectedentity, false);
	}

	/**
	 * Writes the synced TEXTURE value. m_7378_ calls this with the saved "Texture" string, and
	 * m_7380_ reads it back through getTexture.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Follows a player holding the SPANNER item, subject to the same roam condition.
		this.f_21345_.m_25352_(1, new TemptGoal(this, 1, Ingredient.m_43929_(CreateMaintenanceModItems.SPANNER.get()), false) {
			@Override
			public boolean m_8036_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8036_() && RepairDroneRoamConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8045_() && RepairDroneRoamConditionProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8036_() && RepairDroneRoamConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8045_() && RepairDroneRoamConditionProcedure.execute(entity);
			}
		});
		// Takes 20 as the interval argument and moves at 0.8, the same speed as the goal at
		// priority 2.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = RepairDroneEntity.this.m_217043_();
				double dir_x = RepairDroneEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = RepairDroneEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = RepairDroneEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}

			@Override
			public boolean m_8036_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8036_() && RepairDroneRoamConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8045_() && RepairDroneRoamConditionProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8036_() && RepairDroneRoamConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8045_() && RepairDroneRoamConditionProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new FloatGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8036_() && RepairDroneRoamConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = RepairDroneEntity.this;
				double x = RepairDroneEntity.this.m_20185_();
				double y = RepairDroneEntity.this.m_20186_();
				double z = RepairDroneEntity.this.m_20189_();
				Level world = RepairDroneEntity.this.m_9236_();
				return super.m_8045_() && RepairDroneRoamConditionProcedure.execute(entity);
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Adds a fixed 0.5 on top of whatever the superclass returns.
	 */
	@Override
	public double m_6048_() {
		return super.m_6048_() + 0.5;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(CreateMaintenanceModItems.BROKEN_DRONE_CORE.get()));
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:drone_passive2"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:drone_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:drone_hurt"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268482_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The superclass handling runs before RepairDroneEntityDiesProcedure, so the procedure
		// sees the entity after that processing.
		super.m_6667_(source);

		RepairDroneEntityDiesProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Gets the spawn group data from super first, then runs the spawn procedure at the current
		// coordinates, and returns super's value unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();

		RepairDroneOnInitialEntitySpawnProcedure.execute(x, y, z, this);
		return retval;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// Exposes the inventory only when the side is null; queries with a side fall through to
		// super. Each call makes a new LazyOptional around the same handler.
		if (capability == ForgeCapabilities.ITEM_HANDLER && side == null)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, side);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// The key names written here must match the ones m_7378_ reads, or the saved values will
		// not load.
		super.m_7380_(compound);
		compound.m_128365_("InventoryCustom", inventory.serializeNBT());
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("Datalockedon", this.f_19804_.m_135370_(DATA_lockedon));
		compound.m_128379_("Datarepairing", this.f_19804_.m_135370_(DATA_repairing));
		compound.m_128379_("Datadetectedentity", this.f_19804_.m_135370_(DATA_detectedentity));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is checked before it is read, so a tag without a key keeps the current value,
		// which on a fresh entity is the default from m_8097_. The inventory is read only when
		// "InventoryCustom" is a CompoundTag.
		super.m_7378_(compound);
		if (compound.m_128423_("InventoryCustom") instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(inventoryTag);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datalockedon"))
			this.f_19804_.m_135381_(DATA_lockedon, compound.m_128471_("Datalockedon"));
		if (compound.m_128441_("Datarepairing"))
			this.f_19804_.m_135381_(DATA_repairing, compound.m_128471_("Datarepairing"));
		if (compound.m_128441_("Datadetectedentity"))
			this.f_19804_.m_135381_(DATA_detectedentity, compound.m_128471_("Datadetectedentity"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// The superclass is still called, but its result is not used. The caller gets whatever
		// RepairDroneRightClickedOnEntityProcedure returns.
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();

		return RepairDroneRightClickedOnEntityProcedure.execute(world, entity, sourceentity);
	}

	@Override
	public void m_6075_() {
		// The tick procedure runs after the superclass update, so it sees this tick's position.
		// m_6210_ is called only after the procedure has run.
		super.m_6075_();
		RepairDroneOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_(1);
	}

	/**
	 * Empty body, so none of the superclass's handling for this call runs.
	 */
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Calls m_20242_(true) again after the superclass work on every call, which sets the flag
		// once more even if that work changed it.
		this.m_21203_();
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and sets six attribute values in order: 0.3, 5, 0, 3, 32 and
		// 0.3.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 5);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Drives the movement controller only while no procedure animation is pending; otherwise
		// it returns STOP so the procedure controller animates alone. Branches are tried in order:
		// walk, fly, hover, idle.
		if (this.animationprocedure.equals("empty")) {
			// Walk needs the drone to be moving or to have a limb swing of at least 0.15 in size,
			// with m_20096_() true and m_20142_() false. For example, a swing of 0.2 fails the
			// range check and counts as moving, and exactly 0.15 counts too, because the range is
			// exclusive.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f)) && this.m_20096_() && !this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.repair_drone.walk"));
			}
			if (this.m_20142_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.repair_drone.fly"));
			}
			if (!this.m_20096_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.repair_drone.hover"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.repair_drone.idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * The animation name seen on the previous procedure-controller call. A difference from
	 * animationprocedure marks a newly requested animation that needs a reset.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Since && binds tighter than ||, the branch is taken when a non-empty animation sits on a
		// STOPPED controller, or when a non-empty name differs from prevAnim. Tracing "X": the
		// first call differs from "empty", so it resets and plays X. Later calls skip the branch
		// and return CONTINUE. When X stops, the branch plays X again; if the controller still
		// reports STOPPED, the field is cleared to "empty". The next call then returns STOP.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Runs after any clearing above, so when an animation finishes, prevAnim becomes "empty"
		// as well.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Counts up once per call. The check uses ==, so the removal with KILLED and the m_21226_
		// call run only on the call where the count reaches exactly 20.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(RepairDroneEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced ANIMATION string. It is stored apart from the animationprocedure field,
	 * which is what the predicates read.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Registers the two controllers, each with an 8-tick transition. The predicates coordinate
		// only through animationprocedure, so at most one of them returns anything other than STOP
		// in a given state.
		data.add(new AnimationController<>(this, "movement", 8, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 8, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
