// Stand-in for Minecraft's EntityModel: the base of entity models; nothing draws, so it holds nothing.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
