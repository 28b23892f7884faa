/*
 * The down siren's item behaves like WarningSirenDisplayItem except for createRenderer. That
 * method returns a WarningSirenDownDisplayItemRenderer, so initializeClient hands this renderer to
 * the game.
 */
package net.mcreator.createmaintenance.block.display;

import net.mcreator.createmaintenance.block.renderer.WarningSirenDownDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.level.block.Block;

public class WarningSirenDownDisplayItem extends WarningSirenDisplayItem {
	public WarningSirenDownDisplayItem(Block block, Properties settings) {
		super(block, settings);
	}

	@Override
	protected BlockEntityWithoutLevelRenderer createRenderer() {
		return new WarningSirenDownDisplayItemRenderer();
	}
}
