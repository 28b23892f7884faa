/*
 * Plain item: m_41487_ gets 64, unlike the drone items' 16, with Rarity.COMMON.
 */
package net.mcreator.createmaintenance.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AluminumRotorItem extends Item {
	public AluminumRotorItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
