// Stand-in for Minecraft's LivingEntity: health, hands, effects, damage, death and its drops.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	public static final java.util.Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new java.util.HashMap<>();
	private final AttributeSupplier attributes;
	private float health;
	public int f_20919_;
	protected ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
	public final List<MobEffectInstance> effects = new ArrayList<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = ATTRIBUTES.getOrDefault(type, new AttributeSupplier.Builder().m_22265_());
		this.health = (float) Math.max(1, attributes.get(Attributes.f_22276_));
	}

	public AttributeSupplier attributes() {
		return attributes;
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Adds a duplicate entry for an effect already present, whereas Minecraft merges it into
		// the active instance.
		return effects.add(effect);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_() || m_20147_() && !source.m_276093_(DamageTypes.GENERIC_KILL))
			return false;
		// No armor or other reduction applies to the amount here, unlike Minecraft.
		health -= amount;
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	@Override
	public void m_6074_() {
		m_6469_(new DamageSource(DamageTypes.GENERIC_KILL, null), Float.MAX_VALUE);
	}

	/** die: drops the death loot. */
	public void m_6667_(DamageSource source) {
		// Only the custom-loot hook runs here; Minecraft's die also drops the loot table and more.
		m_7472_(source, 0, true);
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** tickDeath */
	protected void m_6153_() {
		if (++f_20919_ >= 20)
			m_142687_(RemovalReason.KILLED);
	}

	protected void m_21226_() {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_21224_())
			m_6153_();
		else
			m_8107_();
	}

	/** aiStep */
	public void m_8107_() {
	}

	protected void m_21203_() {
	}
}
