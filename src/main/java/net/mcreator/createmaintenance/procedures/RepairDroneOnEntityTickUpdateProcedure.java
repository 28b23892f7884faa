/*
 * On each call, drives a repair drone's behaviour from flags kept in its persistent data. While a
 * drone platform still sits at the stored origin and the drone is not marked disconnected, the
 * drone stays within range of the platform and picks the nearest weldable entity flagged
 * needsrepair. It flies to the platform when the matching material slot fails the empty test, and
 * to the target otherwise. At close range it either queues a weld through DroneWelderUseProcedure
 * or takes material through DroneItemTakeProcedure. Losing the platform switches the drone to a
 * disconnected idle state.
 */
package net.mcreator.createmaintenance.procedures;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.createmaintenance.CreateMaintenanceMod;
import net.mcreator.createmaintenance.entity.RepairDroneEntity;
import net.mcreator.createmaintenance.init.CreateMaintenanceModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class RepairDroneOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity closestEntity = null;
		double closestDistance = 0;
		double dist = 0;
		double origindistance = 0;
		double xtarget = 0;
		double ytarget = 0;
		double ztarget = 0;
		Vec3 targetpos = Vec3.f_82478_;
		Vec3 originpos = Vec3.f_82478_;
		originpos = new Vec3((entity.getPersistentData().m_128459_("originX")), (entity.getPersistentData().m_128459_("originY")), (entity.getPersistentData().m_128459_("originZ")));
		// Disconnection is sticky. This procedure sets disconnected but never clears it, so once
		// the platform is missing the drone stays in the else branch even if a platform is placed
		// again.
		if (world.m_8055_(BlockPos.m_274561_(originpos.m_7096_(), originpos.m_7098_(), originpos.m_7094_())).m_60734_() == CreateMaintenanceModBlocks.DRONE_PLATFORM.get() && !(entity.getPersistentData().m_128471_("disconnected"))) {
			if (entity instanceof RepairDroneEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			entity.getPersistentData().m_128379_("active", true);
			origindistance = entity.m_20182_().m_82554_(originpos);
			// Range keeping runs only when the previous call found no target. It uses hysteresis:
			// beyond 16 blocks toofar is set and the drone heads to the origin, and the flag is
			// cleared only under 12. For example, a returning drone at 14 blocks keeps flying home
			// instead of toggling each tick.
			if (!(entity.getPersistentData().m_128471_("detect"))) {
				// Fly back toward the platform when straying too far from it
				if (origindistance > 16) {
					entity.getPersistentData().m_128379_("toofar", true);
					entity.m_6858_(true);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_((entity.getPersistentData().m_128459_("originX")), (entity.getPersistentData().m_128459_("originY")), (entity.getPersistentData().m_128459_("originZ")), 2);
				} else if (origindistance < 12 && entity.getPersistentData().m_128471_("toofar")) {
					entity.getPersistentData().m_128379_("toofar", false);
					entity.m_6858_(false);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
				}
			}
			// Scans a box inflated by 16 around (x, y, z), sorted by distance to that centre. Only
			// entities tagged drone_weldable with needsrepair set count, and the strict < keeps
			// the earlier of two equally distant candidates.
			closestEntity = null;
			closestDistance = 32;
			{
				Vec3 center = new Vec3(x, y, z);
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(16), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList()) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("create_maintenance:drone_weldable")))
							&& entityiterator.getPersistentData().m_128471_("needsrepair")) {
						dist = entity.m_20182_().m_82554_(entityiterator.m_20182_());
						if (dist < closestDistance) {
							closestDistance = dist;
							closestEntity = entityiterator;
						}
					}
				}
			}
			// Slots 0, 1 and 2 pair with the steel_rep, brass_rep and aluminum_rep tags and with
			// required_material 1, 2 and 3, and the first matching tag wins. For example, a
			// brass_rep target whose slot 1 passes the test gives required_material 2 and makes
			// the origin the target.
			if (closestEntity != null) {
				// If the matching material slot is empty, return to the platform to fetch material first
				if (closestEntity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("create_maintenance:steel_rep")))
						&& (new Object() {
							// Returns a copy of the given slot from the drone's item handler
							// capability, or the reference's initial stack when the capability is
							// absent.
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(0, entity)).m_41720_() == Blocks.f_50016_.m_5456_()) {
					entity.getPersistentData().m_128347_("required_material", 1);
					targetpos = originpos;
				} else if (closestEntity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("create_maintenance:brass_rep")))
						&& (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(1, entity)).m_41720_() == Blocks.f_50016_.m_5456_()) {
					entity.getPersistentData().m_128347_("required_material", 2);
					targetpos = originpos;
				} else if (closestEntity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("create_maintenance:aluminum_rep")))
						&& (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(2, entity)).m_41720_() == Blocks.f_50016_.m_5456_()) {
					entity.getPersistentData().m_128347_("required_material", 3);
					targetpos = originpos;
				} else {
					// No material is needed, so the drone aims half a block above the damaged
					// entity's position.
					entity.getPersistentData().m_128347_("required_material", 0);
					targetpos = closestEntity.m_20182_().m_82549_(new Vec3(0, 0.5, 0));
				}
				entity.getPersistentData().m_128379_("detect", true);
				// Cancels the homeward navigation started by the toofar branch; the toofar flag
				// itself stays set.
				if (entity.getPersistentData().m_128471_("toofar")) {
					entity.m_6858_(false);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
				}
				// Speed tiers by distance to targetpos: over 4 blocks gives speed 2.5 with the
				// m_6858_ flag on, over 3 up to 4 gives speed 1, and anything closer gives speed
				// 0.2 plus an action. For example, at 3.5 blocks the drone moves at speed 1 and
				// does nothing else.
				if (entity.m_20182_().m_82554_(targetpos) > 4) {
					entity.m_6858_(true);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(targetpos.m_7096_(), targetpos.m_7098_(), targetpos.m_7094_(), 2.5);
				} else if (entity.m_20182_().m_82554_(targetpos) > 3) {
					entity.m_6858_(false);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(targetpos.m_7096_(), targetpos.m_7098_(), targetpos.m_7094_(), 1);
				} else {
					entity.m_6858_(false);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(targetpos.m_7096_(), targetpos.m_7098_(), targetpos.m_7094_(), 0.2);
					// required_material is stored as a double and compared exactly with 0. Values
					// 1 to 3 go to DroneItemTakeProcedure, which then runs on every close-range
					// call while material is needed.
					if (entity.getPersistentData().m_128459_("required_material") == 0) {
						// The repairing flag allows only one pending weld from this path. It is
						// set before queuing and reset inside the task after
						// DroneWelderUseProcedure runs, following a delay of 10. The target
						// coordinates are copied into an array, so the weld uses the position from
						// the moment it was queued.
						if (!(entity.getPersistentData().m_128471_("repairing"))) {
							entity.getPersistentData().m_128379_("repairing", true);
							xtarget = targetpos.m_7096_();
							ytarget = targetpos.m_7098_();
							ztarget = targetpos.m_7094_();
							double[] targetarray = {xtarget, ytarget, ztarget};
							final Entity entity_f = entity;
							CreateMaintenanceMod.queueServerWork(10, () -> {
								DroneWelderUseProcedure.execute(world, targetarray[0], targetarray[1], targetarray[2], entity_f);
								entity_f.getPersistentData().m_128379_("repairing", false);
							});
						}
					} else {
						DroneItemTakeProcedure.execute(world, x, y, z, entity, entity.getPersistentData().m_128459_("required_material"));
					}
				}
			} else {
				// With no target, detect is cleared so the next call runs range keeping again.
				entity.getPersistentData().m_128379_("repairing", false);
				entity.getPersistentData().m_128379_("detect", false);
				entity.m_6858_(false);
			}
			// soundcount counts up to 14, then the next call plays drone_fly2 and resets it,
			// giving one sound every 15 calls. While the m_20096_ check is true, the count stays
			// at 14 and the sound waits.
			if (entity.getPersistentData().m_128459_("soundcount") < 14) {
				entity.getPersistentData().m_128347_("soundcount", (entity.getPersistentData().m_128459_("soundcount") + 1));
			} else if (!entity.m_20096_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:drone_fly2")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_maintenance:drone_fly2")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				entity.getPersistentData().m_128347_("soundcount", 0);
			}
		} else {
			// Marks the drone inactive and disconnected, then applies the fixed short mob effect,
			// but only to a living entity outside the client side. It then stops navigation and
			// switches to the idle animation.
			entity.getPersistentData().m_128379_("active", false);
			entity.getPersistentData().m_128379_("disconnected", true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, -7, (false), (false)));
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26573_();
			if (entity instanceof RepairDroneEntity _datEntSetS)
				_datEntSetS.setAnimation("animation.repair_drone.idle");
		}
	}
}
