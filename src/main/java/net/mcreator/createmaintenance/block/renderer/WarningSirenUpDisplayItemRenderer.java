/*
 * Renders WarningSirenUpDisplayItem as a GeckoLib item, with geometry and texture from
 * WarningSirenUpDisplayModel. Only getRenderType is overridden.
 */
package net.mcreator.createmaintenance.block.renderer;

import net.mcreator.createmaintenance.block.display.WarningSirenUpDisplayItem;
import net.mcreator.createmaintenance.block.model.WarningSirenUpDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class WarningSirenUpDisplayItemRenderer extends GeoItemRenderer<WarningSirenUpDisplayItem> {
    public WarningSirenUpDisplayItemRenderer() {
        super(new WarningSirenUpDisplayModel());
    }

    @Override
    public RenderType getRenderType(WarningSirenUpDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture, bufferSource and partialTick arguments go unused. The render type comes
        // from RenderType.m_110473_ applied to the animatable's texture location, fetched again on
        // every call.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
