/*
 * Plain item with the same 16 and Rarity.COMMON properties as BrokenDroneCoreItem.
 */
package net.mcreator.createmaintenance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DroneCoreItem extends Item {
	public DroneCoreItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
