// Stand-in for Forge's EntityAttributeCreationEvent: each type's attributes, kept for its mobs.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
		LivingEntity.ATTRIBUTES.put(type, attributes);
	}
}
