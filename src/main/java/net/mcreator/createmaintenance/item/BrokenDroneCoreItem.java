/*
 * Plain item passing 16 to m_41487_ and Rarity.COMMON, the same properties as DroneCoreItem.
 */
package net.mcreator.createmaintenance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BrokenDroneCoreItem extends Item {
	public BrokenDroneCoreItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
