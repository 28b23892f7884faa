/*
 * Plain item: 16 to m_41487_ and Rarity.COMMON, a quarter of AluminumRotorItem's 64.
 */
package net.mcreator.createmaintenance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DroneRotorItem extends Item {
	public DroneRotorItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
