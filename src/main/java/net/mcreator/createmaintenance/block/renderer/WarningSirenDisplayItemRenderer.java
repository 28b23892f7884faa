/*
 * Draws WarningSirenDisplayItem through GeckoLib, with WarningSirenDisplayModel supplying the
 * geometry and texture. It changes only how the render type is chosen.
 */
package net.mcreator.createmaintenance.block.renderer;

import net.mcreator.createmaintenance.block.display.WarningSirenDisplayItem;
import net.mcreator.createmaintenance.block.model.WarningSirenDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class WarningSirenDisplayItemRenderer extends GeoItemRenderer<WarningSirenDisplayItem> {
    public WarningSirenDisplayItemRenderer() {
        super(new WarningSirenDisplayModel());
    }

    @Override
    public RenderType getRenderType(WarningSirenDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored. The render type is rebuilt on each call from
        // getTextureLocation, so it always matches the model's texture for this item.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
